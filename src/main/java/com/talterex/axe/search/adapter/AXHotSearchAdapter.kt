/*
 * Binds plain search strings to hot-search rows. Each row is numbered from its adapter position,
 * and the first three rows get a highlight rank color and a trailing hot icon.
 */
package com.talterex.axe.search.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getColor
import com.renroria.lib_base.utils.kts.getDrawable
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.renroria.lib_res.R as LibResR

/***
 * 热搜adapter
 ***/
class AXHotSearchAdapter : QuickRecyclerAdapter<String, BaseViewHolder>(R.layout.item_hot_search) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The rank shown is this position plus one. For example, index 0 shows "1", and indexes 0
        // to 2 are the ones that get the highlight color and icon.
        val position = getItemPosition(item)
        holder.setText(R.id.hot_search_context,item)
            .setText(R.id.hot_search_rank,(position + 1).toString())
            .setTextColor(R.id.hot_search_rank,
                if (position < 3) LibResR.color.hot_search_color.getColor()
                else LibResR.color.skin_content_normal_color_1.getColor()
            )

        val view : AppCompatTextView = holder.getView(R.id.hot_search_context)

        // Only the top three entries show the hot icon
        val drawable = LibResR.drawable.ic_hot_search.getDrawable()
        // The icon sits in the end slot. Passing null for later rows clears an icon left over on a
        // recycled view.
        view.setCompoundDrawablesWithIntrinsicBounds(null,null,if (position < 3) drawable else null,null)
    }
}
