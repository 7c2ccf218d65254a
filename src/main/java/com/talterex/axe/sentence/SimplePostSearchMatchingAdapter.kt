/*
 * Binds search-result posts into a card list that also carries ad entries. Each row is numbered by
 * its position, and the first occurrence of the current query in the post text is colored.
 * convertNonAd fills a row from an AXPost in one of two ways: as an inline ad when contentType is
 * "ad", or as a post card with author, work, counts and click handlers. Both the full bind and the
 * payload bind build the content through matcherSearchText, which reads searchText. So searchText
 * must be set before rows are bound, and a change to it shows only after the rows are rebound.
 */
package com.talterex.axe.sentence

import android.text.Spannable
import android.text.SpannableString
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
import java.util.Locale
import java.util.regex.Pattern

class SimplePostSearchMatchingAdapter : CardAdDelegateMultiAdapter() {

    /**
     * Query highlighted in each post row's content; matching ignores case using the default
     * locale. Rows already on screen keep the old highlight until they are bound again.
     */
    var searchText = ""

    /**
     * Every non-ad row uses the same layout, which holds both the ad container and the post card;
     * convertNonAd toggles between them.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_post_search
    }

    /**
     * Partial-update path: after the base class handles the payload, the numbered, highlighted
     * content text is rebuilt from the current searchText and position. The `as` cast throws if
     * the item is not an AXPost.
     */
    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        val postItem = item as AXPost
        helper.setText(
            R.id.tv_content, matcherSearchText(
                helper.layoutPosition + 1,
                ContextCompat.getColor(
                    context,
                    com.renroria.lib_res.R.color.skin_content_theme_color_1
                ),
                "${helper.layoutPosition + 1}. ${postItem.content}",
                searchText
            )
        )
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        val postItem = item as AXPost
        val layoutAd = helper.getView<AXFlowAdView>(R.id.layout_ad)
        val layoutAdCard = helper.getView<CardView>(R.id.layout_ad_card)
        val layoutPost = helper.getView<ConstraintLayout>(R.id.layout_post)
        // Posts whose contentType is "ad" carry their ad in n2ads and use the ad container instead
        // of the post card. If n2ads is null, the container is shown but nothing is filled or
        // logged.
        if (postItem.contentType == "ad") {
            layoutAd.isShow(true)
            layoutAdCard.isShow(true)
            layoutPost.isShow(false)
            val bean = postItem.n2ads
            bean?.let {
                // The show event is logged on every bind, so a row scrolled back into view logs it
                // again.
                SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, it)
                layoutAd.setAdData(it, AdN2Type.INFORMATION_FLOW_AD)
                // Closing the ad drops the item and refreshes every row, so the position-based
                // numbers of the remaining rows are recomputed.
                layoutAd.setOnClose {
                    data.remove(item)
                    notifyDataSetChanged()
                }
            }
        } else {
            // Each visibility is reset explicitly because a recycled view may last have shown an
            // ad.
            layoutAd.isShow(false)
            layoutAdCard.isShow(false)
            layoutPost.isShow(true)
            helper.getView<TextView>(R.id.tv_content).inTypeFaceSong()
            helper.getView<TextView>(R.id.tv_works).inTypeFaceSong()
            helper.getView<TextView>(R.id.tv_author).inTypeFaceSong()
            val contentView = helper.getView<AppCompatTextView>(R.id.tv_content)
            // Search results show the post nearly in full, up to 100 lines, unlike the two-line
            // recommend list.
            contentView.maxLines = 100
            // The prefix is position + 1, so numbering starts at 1; e.g. layoutPosition 4 gives
            // "5. " followed by the post content.
            helper.setText(
                R.id.tv_content, matcherSearchText(
                    helper.layoutPosition + 1,
                    ContextCompat.getColor(
                        context,
                        com.renroria.lib_res.R.color.skin_content_theme_color_1
                    ),
                    "${helper.layoutPosition + 1}. ${postItem.content}",
                    searchText
                )
            )
            helper.setText(R.id.tv_author, postItem.referAuthorName)
            helper.setText(R.id.tv_works, postItem.referWorksName)
            // Zero counts show blank text rather than "0".
            helper.setText(
                R.id.tv_like_count,
                if (postItem.cntLike == 0) "" else FormatUtil.IntegerToString(postItem.cntLike)
            )
            helper.setText(
                R.id.tv_comment_count,
                if (postItem.cntComment == 0) "" else FormatUtil.IntegerToString(postItem.cntComment)
            )
            val worksLayout = helper.getView<LinearLayoutCompat>(R.id.tv_works_layout)
            // The works/author row is hidden only when both names are null or empty; INVISIBLE
            // keeps its space in the layout.
            if (postItem.referWorksName.isNullOrEmpty()) {
                if (postItem.referAuthorName.isNullOrEmpty()) {
                    worksLayout.visibility = View.INVISIBLE
                } else {
                    worksLayout.visibility = View.VISIBLE
                }
            } else {
                worksLayout.visibility = View.VISIBLE
            }
            // Tapping the card opens the detail route with the post's uuid passed as "id".
            helper.itemView.setOnClickListener {
                ARouter.getInstance().build("/axe/detail").withString("id", postItem.uuid).navigation(context)
            }
            // The content view takes its own touches once it has a long-press listener, so plain
            // taps are forwarded to the card's click.
            helper.getView<TextView>(R.id.tv_content).setOnClickListener {
                helper.itemView.performClick()
            }
            // Long press copies the sentence with its author, work and uuid; returning true
            // consumes the press, so no click follows it.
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

    /**
     * Builds the row text with two color spans: one on the number prefix and one on the first
     * case-insensitive match of keyword. index is the 1-based row number and text is the already
     * numbered content.
     */
    private fun matcherSearchText(
        index: Int,
        matchColor: Int,
        text: String,
        keyword: String
    ): SpannableString {
        val ss = SpannableString(text)
        // Pattern.quote makes the keyword literal, so characters such as "." or "(" match
        // themselves rather than acting as regex syntax. The text is lowercased with the same
        // locale, and offsets found in that lowercased copy are applied to the original text.
        val pattern = Pattern.compile(Pattern.quote("" + keyword.lowercase(Locale.getDefault())))
        val m = pattern.matcher(SpannableString(text.lowercase(Locale.getDefault())))
        // 序号着色
        ss.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    if (index <= 3) {
                        // Rows 1 to 3 get the hot-search color and later rows the normal color.
                        // The span runs from 0 to the digit count plus one, covering the digits
                        // and the dot; e.g. index 12 colors "12." (0 to 3).
                        com.renroria.lib_res.R.color.hot_search_tag_color
                    } else {
                        com.renroria.lib_res.R.color.skin_content_normal_color_3
                    }
                )
            ),
            0, index.toString().length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 高亮第一个匹配的搜索字符串
        if (m.find()) {
            // The matcher ran on the full numbered string, prefix included, so start and end index
            // directly into ss.
            val start = m.start()
            val end = m.end()
            ss.setSpan(
                ForegroundColorSpan(matchColor),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ss
    }
}
