/*
 * Binds similar posts inside a dialog, each row showing the post text and its like and comment
 * counts. Tapping the row or its check button opens the post's detail page by uuid.
 */
package com.talterex.axe.release

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost

class AXSimilarPostInDialogAdapter(
    var showCheckButton: Boolean
) : QuickRecyclerAdapter<AXPost, BaseViewHolder>(R.layout.item_post_similar_in_dialog) {

    override fun convert(helper: BaseViewHolder, item: AXPost) {
        helper.setText(R.id.tv_content, item.content)
        // Example: with 3 likes and 5 comments the text reads "3喜欢 • 5评论".
        helper.setText(R.id.tv_statistic, "${item.cntLike}喜欢 • ${item.cntComment}评论")
        helper.itemView.setOnClickListener {
            ARouter.getInstance().build("/axe/detail")
                .withString("id", item.uuid)
                .navigation()
        }
        helper.getView<RadiusButton>(R.id.rb_go_to_check).apply {
            // INVISIBLE keeps the button's space, so rows keep the same layout either way;
            // showCheckButton is read at bind time, so a later change reaches only rows bound
            // after it.
            visibility = if (showCheckButton) View.VISIBLE else View.INVISIBLE
            setOnClickListener {
                ARouter.getInstance().build("/axe/detail").withString("id", item.uuid)
                    .navigation()
            }
        }
    }
}
