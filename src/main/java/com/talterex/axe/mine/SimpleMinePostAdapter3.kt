/*
 * Binds the user's own post list, where every row is an AXPost drawn from one layout that holds
 * both a post card and an inline ad view. For each row, convertNonAd shows exactly one of the two,
 * based on contentType. An "ad" row logs a show event and hands n2ads to the ad view. Any other
 * row fills the card and wires tap-to-detail and long-press-to-copy.
 */
package com.talterex.axe.mine

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.utils.CopyUtils

/**
 * 简单我的摘录列表Adapter
 */
class SimpleMinePostAdapter3(var pattern: String = "yyyy-MM-dd HH:mm:ss") :
    CardAdDelegateMultiAdapter() {

    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_post_mine_simple3
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {

        val ent = item as AXPost

        val layoutConstraintPost =
            helper.getView<ConstraintLayout>(R.id.layout_post_excerpts_constraint)
        val layoutAd = helper.getView<AXFlowAdView>(R.id.layout_ad)

        if (ent.contentType != null && ent.contentType == "ad") {
            layoutConstraintPost.isShow(false)
            layoutAd.isShow(true)
            // With no n2ads the ad view is shown but gets no data, no log and no close handler.
            ent.n2ads?.let {
                SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, it)
                layoutAd.setAdData(
                    it,
                    AdN2Type.INFORMATION_FLOW_AD
                )
                layoutAd.setOnClose {
                    // The position is looked up when the close fires, not captured at bind,
                    // because earlier removals shift indices. A result of -1 means the item is
                    // already gone, so nothing is removed.
                    val current = getItemPosition(item)
                    if (current >= 0) removeAt(current)
                }
            }
        } else {
            layoutConstraintPost.isShow(true)
            layoutAd.isShow(false)
            helper.setText(R.id.tv_content, ent.content)

            // doTime is parsed with the fixed server format and re-printed with pattern. For
            // example, with pattern "HH:mm", a time part of 08:30:00 shows as "08:30".
            val timeStr = TimeUtils.date2String(
                TimeUtils.string2Date(ent.doTime, "yyyy-MM-dd HH:mm:ss"),
                pattern
            )

            val imv_cover = helper.itemView.findViewById<RadiusImageView>(R.id.imv_cover)

            if (ent.cover != null && ent.cover!!.isNotEmpty()) {
                imv_cover.visibility = View.VISIBLE
                imv_cover.loadImage(ent.cover, 9f / 16)
            } else {
                imv_cover.visibility = View.GONE
            }
            helper.setText(R.id.tv_date, timeStr)
            helper.setText(R.id.tv_works, ent.referWorksName)
            helper.setText(R.id.tv_author, ent.referAuthorName)

            when (ent.doType) {
                "collected" -> {
                    helper.setText(R.id.tv_do_type, "  收藏了")
                }
                "liked" -> {
                    helper.setText(R.id.tv_do_type, "  喜欢了")
                }
                "released" -> {
                    helper.setText(R.id.tv_do_type, "  发布了")
                }
            }

            helper.itemView.setOnClickListener {
                ARouter.getInstance().build("/axe/detail")
                    .withString("id", ent.uuid)
                    .navigation(context)
            }

            // The text view has its own long-press listener, so a plain tap on it is forwarded to
            // the row. That way both tap paths open the same detail page.
            helper.getView<TextView>(R.id.tv_content).setOnClickListener {
                helper.itemView.performClick()
            }
            // Returning true consumes the long press, so no click or navigation follows the copy.
            helper.getView<TextView>(R.id.tv_content).setOnLongClickListener {
                CopyUtils.copySentence(
                    context,
                    ent.content,
                    ent.referAuthorName,
                    ent.referWorksName,
                    ent.uuid
                )
                true
            }

        }
    }
}
