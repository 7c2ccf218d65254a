/*
 * Binds AXPost items into a row showing content, a shortened timestamp, work and author names, and
 * an action word from doType. The server time is parsed with the full date-time pattern and
 * reformatted to day of month plus time, so year and month are dropped. Tapping the row or the
 * text opens the detail route by uuid, and a long press on the text copies the sentence.
 */
package com.talterex.axe.mine

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.utils.CopyUtils

/**
 * 动态2 的Adapter
 *
 */
class SimpleMinePostAdapter2 : QuickRecyclerAdapter<AXPost, BaseViewHolder>(R.layout.item_post_mine_simple2) {

    override fun convert(helper: BaseViewHolder, item: AXPost) {
        helper.setText(R.id.tv_content, item.content)

        val tmpDate = TimeUtils.string2Date(item.doTime, "yyyy-MM-dd HH:mm:ss")
        val dst = TimeUtils.date2String(tmpDate, "d日 HH:mm:ss")
        helper.setText(R.id.tv_date, dst)
        helper.setText(R.id.tv_works, item.referWorksName)
        helper.setText(R.id.tv_author, item.referAuthorName)

        val tmp = item.doType
        if (tmp != null) {
            // Only released, liked and collected write tv_do_type. Any other value or a null
            // doType leaves whatever text a recycled row already shows.
            when (tmp) {
                "released" -> {
                    helper.setText(R.id.tv_do_type, "  发布了")
                }
                "liked" -> {
                    helper.setText(R.id.tv_do_type, "  喜欢了")
                }
                "collected" -> {
                    helper.setText(R.id.tv_do_type, "  收藏了")
                }
            }
        }

        helper.itemView.setOnClickListener { ARouter.getInstance().build("/axe/detail").withString("id", item.uuid).navigation() }
        helper.getView<TextView>(R.id.tv_content).setOnClickListener { helper.itemView.performClick() }
        helper.getView<TextView>(R.id.tv_content).setOnLongClickListener {
            var tmp = item
            CopyUtils.copySentence(context, tmp.content, tmp.referAuthorName, tmp.referWorksName, tmp.uuid)
            true
        }
    }


}
