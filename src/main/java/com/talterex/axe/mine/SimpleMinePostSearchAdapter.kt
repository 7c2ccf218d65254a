/*
 * Binds search results over the user's posts. An AXPost item gets a result card that can also
 * carry an inline ad, and any other item gets a top header layout. For AXPost rows the flow
 * matches the plain post list. Beyond that, this adapter applies a typeface, shows like and
 * comment counts, toggles the work/author line, and picks an icon per doType. pattern controls
 * only how doTime is displayed.
 */
package com.talterex.axe.mine

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.utils.CopyUtils

/**
 * 搜索的我的摘录列表Adapter
 */
class SimpleMinePostSearchAdapter(var pattern: String = "yyyy-MM-dd HH:mm:ss") :
    CardAdDelegateMultiAdapter() {

    /**
     * The layout is chosen by the runtime type of the item at this position, not by a view-type
     * field. An AXPost gets the result card, and anything else, such as a header object, gets the
     * top layout.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        val item = data.get(position)
        return if (item is AXPost) {
            R.layout.item_post_mine_simple_search
        } else {
            R.layout.item_post_mine_simple_search_top
        }
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        // Only AXPost is handled, so non-post items are shown exactly as their layout inflates,
        // with nothing bound.
        when (item) {
            is AXPost -> {
                val layoutConstraintPost =
                    helper.getView<ConstraintLayout>(R.id.layout_post_excerpts_constraint)
                val layoutAd = helper.getView<AXFlowAdView>(R.id.layout_ad)
                if (item.contentType != null && item.contentType == "ad") {
                    layoutConstraintPost.isShow(false)
                    layoutAd.isShow(true)
                    // A null n2ads leaves the ad view visible but empty, with no show log and no
                    // close handler.
                    item.n2ads?.let {
                        SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, it)
                        layoutAd.setAdData(
                            it,
                            AdN2Type.INFORMATION_FLOW_AD
                        )
                        layoutAd.setOnClose {
                            // The index is read again at close time because removals above this
                            // row shift positions. A value of -1 means the item has already been
                            // removed, and the call is skipped.
                            val currentPosition: Int = getItemPosition(item)
                            if (currentPosition >= 0) {
                                removeAt(currentPosition)
                            }
                        }
                    }
                } else {
                    layoutConstraintPost.isShow(true)
                    layoutAd.isShow(false)
                    helper.setText(R.id.tv_content, item.content)
                    helper.getView<TextView>(R.id.tv_content).inTypeFaceSong()
                    helper.getView<TextView>(R.id.tv_works).inTypeFaceSong()
                    helper.getView<TextView>(R.id.tv_author).inTypeFaceSong()
                    // The server time is always parsed as "yyyy-MM-dd HH:mm:ss" and then
                    // reformatted. With pattern "HH:mm", a time part of 21:05:00 displays as
                    // "21:05".
                    val timeStr = TimeUtils.date2String(
                        TimeUtils.string2Date(item.doTime, "yyyy-MM-dd HH:mm:ss"),
                        pattern
                    )

                    val imv_cover = helper.itemView.findViewById<RadiusImageView>(R.id.imv_cover)

                    if (item.cover != null && item.cover!!.isNotEmpty()) {
                        imv_cover.visibility = View.VISIBLE
                        imv_cover.loadImage(item.cover, 9f / 16)
                    } else {
                        imv_cover.visibility = View.GONE
                    }

                    helper.setText(R.id.tv_date, timeStr)
                    helper.setText(R.id.tv_works, item.referWorksName)
                    helper.setText(R.id.tv_author, item.referAuthorName)

                    // The work/author line stays visible if either name is present. When both are
                    // null or empty it becomes INVISIBLE rather than GONE, so it keeps its space
                    // and rows stay the same height.
                    if (!item.referWorksName.isNullOrEmpty() || !item.referAuthorName.isNullOrEmpty()) {
                        helper.getView<LinearLayoutCompat>(R.id.tv_works_layout).visibility =
                            View.VISIBLE
                    } else {
                        helper.getView<LinearLayoutCompat>(R.id.tv_works_layout).visibility =
                            View.INVISIBLE
                    }

                    // A zero count shows an empty string instead of "0". Non-zero counts go
                    // through FormatUtil for display.
                    helper.setText(
                        R.id.tv_like_count,
                        if (item.cntLike != 0) {
                            FormatUtil.IntegerToString(item.cntLike)
                        } else {
                            ""
                        }
                    )

                    helper.setText(
                        R.id.tv_comment_count,
                        if (item.cntComment != 0) {
                            FormatUtil.IntegerToString(item.cntComment)
                        } else {
                            ""
                        }
                    )

                    // Each known doType sets both the action label and its matching icon. An
                    // unlisted value changes neither.
                    when (item.doType) {
                        "collected" -> {
                            helper.setText(R.id.tv_do_type, "  收藏了")
                            helper.setImageResource(
                                R.id.imv_search_mine,
                                com.renroria.lib_res.R.drawable.ic_search_collect
                            )
                        }
                        "liked" -> {
                            helper.setText(R.id.tv_do_type, "  喜欢了")
                            helper.setImageResource(
                                R.id.imv_search_mine,
                                com.renroria.lib_res.R.drawable.ic_search_like
                            )
                        }
                        "released" -> {
                            helper.setText(R.id.tv_do_type, "  发布了")
                            helper.setImageResource(
                                R.id.imv_search_mine,
                                com.renroria.lib_res.R.drawable.ic_search_release
                            )
                        }
                    }

                    helper.itemView.setOnClickListener {
                        ARouter.getInstance().build("/axe/detail")
                            .withString("id", item.uuid)
                            .navigation(context)
                    }

                    // Tapping the content text is forwarded to the row's own listener so it opens
                    // the same detail page.
                    helper.getView<TextView>(R.id.tv_content).setOnClickListener {
                        helper.itemView.performClick()
                    }
                    // Long press copies the sentence along with its author, work and id. Returning
                    // true stops a click from also firing.
                    helper.getView<TextView>(R.id.tv_content).setOnLongClickListener {
                        CopyUtils.copySentence(
                            context,
                            item.content,
                            item.referAuthorName,
                            item.referWorksName,
                            item.uuid
                        )
                        true
                    }
                }
            }
        }
    }
}
