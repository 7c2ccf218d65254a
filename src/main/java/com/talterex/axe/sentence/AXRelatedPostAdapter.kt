/*
 * Fills each related-post row with the post's content and source, hiding the source layout when
 * the post has none and hiding the divider on the last row. Tapping a row logs an analytics event
 * and then opens the "/axe/detail" route with the post's uuid as "id".
 */
package com.talterex.axe.sentence

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost

class AXRelatedPostAdapter : BaseQuickAdapter<AXPost, BaseViewHolder>(R.layout.item_post_related) {
    override fun convert(holder: BaseViewHolder, item: AXPost) {
        val tvContent = holder.getView<AppCompatTextView>(R.id.tv_content)
        val tvAuthor = holder.getView<AppCompatTextView>(R.id.tv_author)
        val tvWorksLayout = holder.getView<LinearLayoutCompat>(R.id.tv_works_layout)

        tvContent.text = item.content
        // The source text is set even when there is no source, but the line below then hides its
        // layout, so it is not shown.
        tvAuthor.text = item.getPostSource()
        tvWorksLayout.isShow(item.isHavePostSource())
        // Hide the divider under the last item
        holder.getView<View>(R.id.line).visibility =
                if (getItemPosition(item) == data.size - 1) View.INVISIBLE else View.VISIBLE

        // The listener captures this row's item, so a rebound holder always navigates with the
        // uuid of the post it currently shows.
        holder.itemView.setOnClickListener {
            MobclickAgent.onEvent(context,"open_sentenceDetailPage","点击关联阅读")
            ARouter.getInstance()
                    .build("/axe/detail")
                    .withString("id", item.uuid)
                    .navigation()
        }
    }
}
