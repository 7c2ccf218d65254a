/*
 * Binds AXPost items into a simple row showing content, the raw doTime string, the work name and
 * an action label chosen from doType. Tapping the row or its text opens the detail route for the
 * post's uuid. A long press on the text copies the sentence.
 */
package com.talterex.axe.mine

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.utils.CopyUtils

/**
 * 类型1
 *
 */
class SimpleMinePostAdapter1 : QuickRecyclerAdapter<AXPost, BaseViewHolder>(R.layout.item_post_mine_simple1) {

    override fun convert(helper: BaseViewHolder, item: AXPost) {
        helper.setText(R.id.tv_content, item.content)
        helper.setText(R.id.tv_date, item.doTime)

        val tmp = item.doType
        if (tmp != null) {
            // Only released, liked and collected set a label. An unknown or null doType leaves
            // tv_from untouched, so a recycled row can keep its previous text.
            when (tmp) {
                "released" -> {
                    helper.setText(R.id.tv_from, "发布了这句")
                }
                "liked" -> {
                    helper.setText(R.id.tv_from, "喜欢了这句")
                }
                "collected" -> {
                    helper.setText(R.id.tv_from, "收藏了这句")
                }
            }
        }

        helper.setText(R.id.tv_works, item.referWorksName)

        helper.itemView.setOnClickListener { ARouter.getInstance().build("/axe/detail").withString("id", item.uuid).navigation() }
        // Forwarding text taps to the row makes tapping the text open the same detail page as
        // tapping the row.
        helper.getView<TextView>(R.id.tv_content).setOnClickListener { helper.itemView.performClick() }
        helper.getView<TextView>(R.id.tv_content).setOnLongClickListener {
            var tmp = item
            CopyUtils.copySentence(context, tmp.content, tmp.referAuthorName, tmp.referWorksName, tmp.uuid)
            true
        }
    }


}
