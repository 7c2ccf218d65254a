/*
 * Shows search suggestion rows, each with an icon loaded by ImageLoader and its text with keyword
 * tinted in a theme color. keyword must be set before binding for the highlight to apply.
 */
package com.talterex.axe.search.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.bean.AXSearchLenovo
import java.util.Locale
import java.util.regex.Pattern

class AXSearchLenovoAdapter: QuickRecyclerAdapter<AXSearchLenovo, BaseViewHolder>(R.layout.item_search_lenovo) {

    /**
     * Text to highlight in each row. It is matched against lowercased suggestion text, so only a
     * lowercase keyword can match letters that were capitals.
     */
    var keyword = ""

    override fun convert(holder: BaseViewHolder, item: AXSearchLenovo) {
        //字体高亮
        holder.setText(
            R.id.lenovo_context,
            matcherSearchText(
                ContextCompat.getColor(context, com.renroria.lib_res.R.color.skin_content_theme_color_1),
                item.keyword,
                keyword
            )
        )
        val imageUrl = holder.getView<AppCompatImageView>(R.id.image_tag)
        ImageLoader.displayImage(imageUrl,item.icon)
    }

    /**
     * 正则匹配关键字，改变颜色
     */
    private fun matcherSearchText(
        color: Int,
        text: String,
        keyword: String
    ): SpannableString {
        val ss = SpannableString(text)
        // Pattern.quote makes regex characters in the keyword literal. Only the first match is
        // tinted, and an empty keyword matches at 0 with an empty span.
        val pattern = Pattern.compile(Pattern.quote("" + keyword))
        val matcher = pattern.matcher(text.lowercase(Locale.getDefault()))
        if (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val span = ForegroundColorSpan(color)
            ss.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }
}
