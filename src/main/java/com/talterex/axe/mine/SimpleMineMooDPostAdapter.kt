/*
 * Binds the non-ad items of a mixed card list as mood posts, while ad cards stay with the delegate
 * base class. Every non-ad position uses one layout. Each post shows its content, a reformatted
 * time, an optional cover, and work and author names. Taps open the mood detail route by uuid.
 */
package com.talterex.axe.mine

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.utils.CopyUtils

/**
 * 心情（广告）的Adapter
 *
 * @属性 pattern 日期格式
 */
class SimpleMineMooDPostAdapter(var pattern: String = "yyyy-MM-dd HH:mm:ss") :
        CardAdDelegateMultiAdapter() {

    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_post_mine_simple3
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {

        val tmpPost = item as AXPost
        helper.setText(R.id.tv_content, tmpPost.content)

        // Parsing always uses the full date-time pattern whatever pattern holds, so changing
        // pattern alters only the output. With the default, both sides match.
        val tmpDate = TimeUtils.string2Date(tmpPost.doTime, "yyyy-MM-dd HH:mm:ss")
        val dst = TimeUtils.date2String(tmpDate, pattern)

        val imv = helper.itemView.findViewById<RadiusImageView>(R.id.imv_cover)

        val cover = tmpPost.cover
        // A null or empty cover hides the image. The visible branch must set VISIBLE again because
        // a recycled holder may still be hidden from an earlier item.
        if (cover == null || cover.length == 0) {
            imv.visibility = View.GONE
        } else {
            imv.visibility = View.VISIBLE
            imv.loadImage(tmpPost.cover, 0.5625f)
        }
        helper.setText(R.id.tv_date, dst)
        helper.setText(R.id.tv_works, tmpPost.referWorksName)
        helper.setText(R.id.tv_author, tmpPost.referAuthorName)
        helper.setText(R.id.tv_do_type, "  说")

        helper.itemView.setOnClickListener { ARouter.getInstance().build("/axe/moodDetail").withString("id", item.uuid).navigation() }
        helper.getView<TextView>(R.id.tv_content).setOnClickListener { helper.itemView.performClick() }
        // Returning true consumes the long press after copying content, author, work and uuid, so
        // no click follows it.
        helper.getView<TextView>(R.id.tv_content).setOnLongClickListener {
            var tmp = item
            CopyUtils.copySentence(context, tmp.content, tmp.referAuthorName, tmp.referWorksName, tmp.uuid)
            true
        }
    }


}
