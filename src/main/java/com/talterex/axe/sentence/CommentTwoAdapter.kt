/*
 * Builds each comment row as one text view: the creator's nickname and a colon, tinted with the
 * theme color, followed by the comment body unstyled.
 */
package com.talterex.axe.sentence

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.bean.AXComment

class CommentTwoAdapter: BaseQuickAdapter<AXComment, BaseViewHolder>(R.layout.item_comment_two_in) {
    override fun convert(holder: BaseViewHolder, item: AXComment) {
        var builder = SpannableStringBuilder()
        builder.append("${item.creator?.nickname}: ").let {
            // The span covers 0 up to the builder's length just after the prefix is appended, so
            // only the name part is colored. A null creator or nickname yields the literal text
            // "null: ".
            it.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, com.renroria.lib_res.R.color.skin_content_theme_color_1)), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(item.content)
        holder.getView<AppCompatTextView>(R.id.title).text = builder
    }
}
