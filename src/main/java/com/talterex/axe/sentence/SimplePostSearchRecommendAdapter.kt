/*
 * Binds recommended posts into the same card layout as the search list, numbering each row by
 * position with no query highlight. convertNonAd shows either an inline ad, when the post's
 * contentType is "ad", or a post card. The post card has a colored number prefix, content clipped
 * to two lines, author, work, counts and click handlers. The number comes from layoutPosition at
 * bind time, so rows must be rebound, as the ad close handler does, for numbers to follow
 * removals.
 */
package com.talterex.axe.sentence

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.utils.CopyUtils

class SimplePostSearchRecommendAdapter : CardAdDelegateMultiAdapter() {

    /**
     * One layout for every non-ad row; it holds both the ad container and the post card.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_post_search
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        val postItem = item as AXPost
        val layoutAd = helper.getView<AXFlowAdView>(R.id.layout_ad)
        val layoutAdCard = helper.getView<CardView>(R.id.layout_ad_card)
        val layoutPost = helper.getView<ConstraintLayout>(R.id.layout_post)
        // Ad posts show their n2ads data in the ad container. If n2ads is null, the container is
        // shown but nothing is filled or logged.
        if (postItem.contentType == "ad") {
            layoutAd.isShow(true)
            layoutAdCard.isShow(true)
            layoutPost.isShow(false)
            val bean = postItem.n2ads
            bean?.let {
                SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, it)
                layoutAd.setAdData(it, AdN2Type.INFORMATION_FLOW_AD)
                // Closing removes the item and refreshes every row, so each later row's number
                // drops by one.
                layoutAd.setOnClose {
                    data.remove(item)
                    notifyDataSetChanged()
                }
            }
        } else {
            // Visibility is reset on each bind because a recycled view may last have shown an ad.
            layoutAd.isShow(false)
            layoutAdCard.isShow(false)
            layoutPost.isShow(true)
            helper.getView<TextView>(R.id.tv_content).inTypeFaceSong()
            helper.getView<TextView>(R.id.tv_works).inTypeFaceSong()
            helper.getView<TextView>(R.id.tv_author).inTypeFaceSong()
            // The prefix is built and colored before the content is appended, and the exclusive
            // span does not grow over later text, so only "N. " is colored. E.g. layoutPosition 0
            // gives "1. ", span 0 to 3, in the hot color since 0 <= 2; position 3 gives "4. " in
            // the normal color.
            val spannableContent = SpannableStringBuilder().append("${helper.layoutPosition + 1}. ")
            spannableContent.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        if (helper.layoutPosition <= 2) com.renroria.lib_res.R.color.hot_search_tag_color else com.renroria.lib_res.R.color.skin_content_normal_color_3
                    )
                ),
                0,
                spannableContent.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableContent.append(postItem.content)
            val contentView = helper.getView<AppCompatTextView>(R.id.tv_content)
            // Recommendations are clipped to two lines of content.
            contentView.maxLines = 2
            helper.setText(
                R.id.tv_content,
                spannableContent
            )
            helper.setText(R.id.tv_author, postItem.referAuthorName)
            helper.setText(R.id.tv_works, postItem.referWorksName)
            // Zero counts are shown as blank text.
            helper.setText(
                R.id.tv_like_count,
                if (postItem.cntLike == 0) "" else FormatUtil.IntegerToString(postItem.cntLike)
            )
            helper.setText(
                R.id.tv_comment_count,
                if (postItem.cntComment == 0) "" else FormatUtil.IntegerToString(postItem.cntComment)
            )
            val worksLayout = helper.getView<LinearLayoutCompat>(R.id.tv_works_layout)
            // Hidden only when both works and author names are null or empty; INVISIBLE keeps the
            // row's space.
            if (postItem.referWorksName.isNullOrEmpty()) {
                if (postItem.referAuthorName.isNullOrEmpty()) {
                    worksLayout.visibility = View.INVISIBLE
                } else {
                    worksLayout.visibility = View.VISIBLE
                }
            } else {
                worksLayout.visibility = View.VISIBLE
            }
            // A card tap opens the detail route, passing the post's uuid as "id".
            helper.itemView.setOnClickListener {
                ARouter.getInstance().build("/axe/detail").withString("id", postItem.uuid).navigation(context)
            }
            // The content view consumes its own touches because of the long-press listener, so
            // taps are forwarded to the card.
            helper.getView<TextView>(R.id.tv_content).setOnClickListener {
                helper.itemView.performClick()
            }
            // Long press copies content, author, work and uuid; returning true marks it handled,
            // so no click fires after it.
            helper.getView<TextView>(R.id.tv_content).setOnLongClickListener {
                CopyUtils.copySentence(
                    context,
                    postItem.content,
                    postItem.referAuthorName,
                    postItem.referWorksName,
                    postItem.uuid
                )
                true
            }
        }
    }
}
