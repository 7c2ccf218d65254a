/*
 * Binds a post row in sentence search results and highlights the search keyword in its text. Both
 * convert overloads take the AXPost from the objectData cache or parse it from itemData. They then
 * colour the first keyword occurrence through matcherSearchText, using the item's own searchText
 * rather than this provider's searchText property. The full overload also fills works, author and
 * counts, and wires tap to the detail page and long press to copy. The payload overload only
 * reapplies the highlight after calling the superclass.
 */
package com.talterex.axe.search.adapter.provider

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import java.util.Locale
import java.util.regex.Pattern

/**
 * 句子搜索中的句子句子
 */
class AXPostSearchProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo, var searchText: String = ""
) : BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() {
        return AXItemType.PostSearch.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_post_search_intelligence
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return AXPostSearchViewHolder(
            parent.getItemView(
                R.layout.item_post_search_intelligence
            )
        )
    }

    /**
     * Partial-update path: after the superclass handles the payloads, the content text is rebuilt
     * so the highlight follows the item's current searchText.
     */
    override fun convert(helper: BaseViewHolder, item: AXMixListItem, payloads: List<Any>) {
        val sentenceData = (item.objectData as? AXPost ?: AXMixListItem.gson.fromJson<AXPost>(
            item.itemData, object : TypeToken<AXPost>() {}.type
        ).also { item.objectData = it })
        super.convert(helper, item, payloads)

        val textView: TextView = helper.getView(R.id.tv_content)
        textView.text = matcherSearchText(
            ContextCompat.getColor(context, com.renroria.lib_res.R.color.skin_content_theme_color_1), sentenceData.content, item.searchText
        )
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val article = (data.objectData as? AXPost ?: AXMixListItem.gson.fromJson<AXPost>(
            data.itemData, object : TypeToken<AXPost>() {}.type
        ).also { data.objectData = it })
        (helper as AXPostSearchViewHolder).apply {
            tv_content.text = matcherSearchText(
                ContextCompat.getColor(context, com.renroria.lib_res.R.color.skin_content_theme_color_1), article.content, data.searchText
            )
            tv_content.inTypeFaceSong()
            tv_works.inTypeFaceSong()
            tv_author.inTypeFaceSong()
            tv_works.text = article.referWorksName
            tv_author.text = article.referAuthorName
            // Counts here are shown as bare formatted numbers without a label, and zero is left
            // blank.
            tv_like_count.text =
                if (article.cntLike == 0) "" else FormatUtil.IntegerToString(
                    article.cntLike
                )
            tv_comment_count.text =
                if (article.cntComment == 0) "" else FormatUtil.IntegerToString(
                    article.cntComment
                )
            // INVISIBLE keeps the works row's space, so rows without a cited work or author stay
            // the same height as the others.
            if (article.referWorksName.isNullOrEmpty() && article.referAuthorName.isNullOrEmpty()) {
                tv_works_layout.visibility = View.INVISIBLE
            } else {
                tv_works_layout.visibility = View.VISIBLE
            }
        }

        helper.itemView.setOnClickListener {
            AXLogger.reportClick(data.itemContext)
            ARouter.getInstance().build("/axe/detail").withString("id", article.uuid).navigation()
        }
        //长按金句复制功能
        helper.itemView.setOnLongClickListener {
            CopyUtils.copySentence(context, article.content, article.referAuthorName, article.referWorksName, article.uuid)
            true
        }
    }

    /**
     * 根据关键字改变文字颜色
     */
    private fun matcherSearchText(
        color: Int, text: String, keyword: String?
    ): SpannableString {

        val spannableStringBuilder = SpannableString(text)
        // Pattern.quote makes the keyword literal, so characters such as a dot or brackets match
        // themselves rather than acting as regex syntax.
        val pattern = Pattern.compile(Pattern.quote("" + keyword))
        // Matching runs on a lowercased copy, so a lowercase keyword finds text in any case, and
        // the offsets are applied to the original text. For example, text "Hello World" with
        // keyword "world" matches from 6 to 11, which colours "World".
        val matcher = pattern.matcher(SpannableString(text.lowercase(Locale.getDefault())))
        // Only the first occurrence is coloured. With no match, the text is returned without
        // spans.
        if (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(color), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableStringBuilder
    }

}
