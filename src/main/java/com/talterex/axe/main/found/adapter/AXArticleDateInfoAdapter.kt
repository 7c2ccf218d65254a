/*
 * Binds one article entry inside a date group, in one of two forms chosen by its type. For
 * "post_writing" the plain title goes into tv_title and the detail line and its layout are hidden.
 * Any other type shows those views, puts the title in tv_info and renders brief_content as
 * Markdown into tv_title. Both forms share a read badge, a timeline dot that is hidden on the last
 * row, and a tap that opens the scheme URI.
 */
package com.talterex.axe.main.found.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.bean.AXSelectedCurrentAffairsDateInfoBean
import com.zzhoujay.markdown.MarkDown

/**
 * 文章阅读日期详细信息
 */
class AXArticleDateInfoAdapter :
    QuickRecyclerAdapter<AXSelectedCurrentAffairsDateInfoBean, BaseViewHolder>(R.layout.item_article_date_info) {
    override fun convert(holder: BaseViewHolder, item: AXSelectedCurrentAffairsDateInfoBean) {
        with(holder) {
            val viewTitle: AppCompatTextView = getView(R.id.tv_title)  //标题
            val viewTitleLayout: LinearLayoutCompat = getView(R.id.title_info_linear_layout_compat)  //详细标题
            val viewAuthorTitleInfo: AppCompatTextView = getView(R.id.tv_info)  //详细信息
            val viewPoint: View = getView(R.id.view_point)//圆点
            val viewRead: RadiusButton = getView(R.id.btn_read)  //已阅读
            // Only an explicit true shows the badge; null or false uses GONE, which takes the
            // badge out of the layout.
            viewRead.visibility = if (item.is_read == true) View.VISIBLE else View.GONE
            // This is true only for type "post_writing"; every other type, including null, takes
            // the else branch.
            val isMarkDown: Boolean = item.type == "post_writing"
            if (isMarkDown) {
                viewTitle.text = item.title
                // 最后一项隐藏圆点
                viewPoint.visibility =
                    if (getItemPosition(item) != data.size - 1) View.VISIBLE else View.INVISIBLE
                viewAuthorTitleInfo.visibility = View.GONE
                viewTitleLayout.visibility = View.GONE
            } else {
                viewAuthorTitleInfo.visibility = View.VISIBLE
                viewTitleLayout.visibility = View.VISIBLE
                // The Markdown text is set inside post, so it is applied after convert returns,
                // when the view's queued work runs. The image getter returns null, so any image in
                // the Markdown gets no drawable.
                viewTitle.post {
                    val spanned: Spanned = MarkDown.fromMarkdown(item.brief_content, { null }, viewTitle)
                    val builder1a = SpannableStringBuilder(spanned)
                    val ssb = SpannableStringBuilder()
                    ssb.append(builder1a)
                    viewTitle.text = ssb
                }
                // With 3 entries, positions 0 and 1 show the dot, and position 2 gets INVISIBLE,
                // which keeps its space in the layout.
                viewPoint.visibility =
                    if (getItemPosition(item) != data.size - 1) View.VISIBLE else View.INVISIBLE
                viewAuthorTitleInfo.text = item.title
            }
            holder.itemView.setOnClickListener {
                if (!item.scheme.isNullOrEmpty()) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }
}
