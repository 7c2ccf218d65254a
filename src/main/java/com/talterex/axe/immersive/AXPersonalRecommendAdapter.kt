/*
 * Binds a list of posts to cards in a RecyclerView, each showing the post text, author and work
 * name over the post's own background colour. Tapping the card runs the supplied callback. Tapping
 * the text opens the detail route with the post's uuid, and long-pressing the text copies it
 * through CopyUtils.
 */
package com.talterex.axe.immersive

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.R
import com.talterex.axe.bean.AXDeepReadingSetting
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.utils.CopyUtils

class AXPersonalRecommendAdapter(
    private val myList: List<AXPost>,
    var context: Context?,
    var mWidth: Int,
    var mHeight: Int,
    private val onItemViewClick: () -> Unit
) :
    RecyclerView.Adapter<AXPersonalRecommendAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_personal_recommend, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val post: AXPost = myList[position]
        viewHolder.tv_content.text = post.content
        viewHolder.tv_author.text = post.referAuthorName
        viewHolder.tv_works.text = post.referWorksName
        // parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on any other form.
        viewHolder.itemView.setBackgroundColor(Color.parseColor(post.backgroundColor))
        viewHolder.tv_content.setOnLongClickListener {
            CopyUtils.copySentence(context,post.content,post.referAuthorName,post.referWorksName,post.uuid)
            // Returning true consumes the long press, so no click follows it.
            true
        }
        viewHolder.itemView.setOnClickListener {
            onItemViewClick()
        }
        // The text view has its own listener, so taps on the text open the detail screen and do
        // not reach the card callback.
        viewHolder.tv_content.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/detail")
                .withString("id",post.uuid)
                .navigation(context)
        }
        val availableSetting = AXDeepReadingSetting.getAvailableSetting()
        availableSetting?.let {
            // With no setting, sizes stay as they were, which on a recycled view may come from an
            // earlier bind. A fontSize of 18 gives 14 sp for author and works.
            viewHolder.tv_content.textSize = availableSetting.fontSize
            viewHolder.tv_author.textSize = availableSetting.fontSize - 4
            viewHolder.tv_works.textSize = availableSetting.fontSize - 4
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_content: TextView = itemView.findViewById(R.id.tv_content)
        var tv_author: TextView = itemView.findViewById(R.id.tv_author)
        var tv_works: TextView = itemView.findViewById(R.id.tv_works)

    }


}
