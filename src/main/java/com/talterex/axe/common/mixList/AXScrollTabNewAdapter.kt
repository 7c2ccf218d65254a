/*
 * Feeds a RecyclerView with tabs that repeat the given AXCateItem list endlessly. getItemCount
 * reports Int.MAX_VALUE for a non-empty list, and onBindViewHolder maps each position back into
 * the list. Each bound row shows an icon, a name and a tinted tag layout. A tap logs an analytics
 * event and then passes the item to the optional onItemClick callback. setData swaps the list and
 * asks for every row to be rebound.
 */
package com.talterex.axe.common.mixList

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.main.cate.AXCateItem

class AXScrollTabNewAdapter(
    internal var mcontext: Context,
    private var list: List<AXCateItem>,
    val onItemClick: ((item: AXCateItem) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val convertView =
            LayoutInflater.from(mcontext).inflate(R.layout.item_scroll_tab_list, parent, false)
        return ScrollTabViewHolder(convertView)
    }

    // Positions wrap around the list so the tabs scroll endlessly
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p: Int) {
        // For example, with 3 items, position 7 binds list[1] because 7 % 3 = 1. This line is
        // never reached with an empty list, since the count is then 0, so the modulo never divides
        // by zero.
        val item = list[p % list.size]
        if (holder is ScrollTabViewHolder) {
            holder.image.loadImage(item.icon)
            // loadImage is still called with a null or empty icon, and the view is then hidden.
            holder.image.isShow(!item.icon.isNullOrEmpty())
            holder.tvName.text = item.name
            holder.tagLayout.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(item.bgColor))
            holder.itemView.setOnClickListener {
                // The event is logged on every tap, even when onItemClick is null.
                MobclickAgent.onEvent(mcontext, "do_open_found_item_page", "滚动标签")
                onItemClick?.invoke(item)
            }
        }
    }

    /**
     * The adapter keeps the passed list reference itself. notifyDataSetChanged rebinds all visible
     * rows, so they show the new items at the same wrapped positions.
     */
    fun setData(list: List<AXCateItem>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * The count is effectively unbounded while the list has items, and zero when it is empty.
     * Every position maps back into the list through the modulo in onBindViewHolder.
     */
    override fun getItemCount(): Int = if (list.isEmpty()) 0 else Int.MAX_VALUE

    /**
     * Looks up the row's three views once per inflated row, so later binds reuse them.
     */
    inner class ScrollTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: AppCompatTextView = itemView.findViewById(R.id.name)
        var image: RadiusImageView = itemView.findViewById(R.id.image)
        var tagLayout: LinearLayoutCompat = itemView.findViewById(R.id.tag_layout)
    }
}
