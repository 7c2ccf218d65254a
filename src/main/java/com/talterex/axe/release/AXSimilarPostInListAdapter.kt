/*
 * Binds each post into a row that shows its content and a line with like and comment counts, and
 * opens the post detail page when the row is tapped.
 */
package com.talterex.axe.release

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost

class AXSimilarPostInListAdapter() : QuickRecyclerAdapter<AXPost, BaseViewHolder>(R.layout.item_post_similar_in_list) {

    override fun convert(helper: BaseViewHolder, item: AXPost) {
        helper.setText(R.id.tv_content, item.content)
        // Both counts pass through FormatUtil.IntegerToString before the labels are appended, and
        // the counts are joined by a bullet.
        helper.setText(R.id.tv_statistic, "${FormatUtil.IntegerToString(item.cntLike)}喜欢 • ${FormatUtil.IntegerToString(item.cntComment)}评论")
        helper.itemView.setOnClickListener {
            // The click listener captures this item's uuid, so each rebind replaces the listener
            // with one for the new post.
            ARouter.getInstance().build("/axe/detail").withString("id", item.uuid).navigation()
        }
    }

}
