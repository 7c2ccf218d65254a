/*
 * Binds each selected current-affairs item into a row that has two copies of the content text, and
 * shows only one of them depending on whether the item has a cover image. It also fills in the
 * title and the secondary title, and shows one of two badges driven by is_limit_free. A tap sends
 * an analytics event and then tries to open the item's scheme URI.
 */
package com.talterex.axe.main.found.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXSelectedCurrentAffairsBean

/**
 * 精挑细选
 */
class AXArticleCollectAdapter :
    QuickRecyclerAdapter<AXSelectedCurrentAffairsBean, BaseViewHolder>(R.layout.item_selected_current_affairs_list) {
    override fun convert(holder: BaseViewHolder, item: AXSelectedCurrentAffairsBean) {
        with(holder){
            val viewContentWithCover: AppCompatTextView = holder.getView(R.id.tv_title)
            val viewContentWithoutCover: AppCompatTextView = holder.getView(R.id.tv_title_no_cover)
            viewContentWithCover.inTypeFaceSong()
            viewContentWithoutCover.inTypeFaceSong()
            viewContentWithCover.text = item.content
            viewContentWithoutCover.text = item.content
            holder.getView<AppCompatTextView>(R.id.tv_work).text = item.title.toString()
            holder.getView<AppCompatTextView>(R.id.tv_work_two).text = item.title_ai ?: ""
            // Exactly one of the two badges is visible: the SVIP mark when the item is not
            // limit-free, and the today-limit mark when it is.
            holder.getView<View>(R.id.image_svip_writing).isShow(!item.is_limit_free)
            holder.getView<View>(R.id.rb_today_limit).isShow(item.is_limit_free)
            val viewCover: RadiusImageView = holder.getView(R.id.image_cover)  //作品封面
            // The image is loaded only for a non-null, non-empty cover; otherwise the cover view
            // is hidden by the line after the if.
            if (item.cover.isNullOrEmpty().not()) {
                viewCover.loadImage(item.cover)
            }
            viewCover.isShow(item.cover.isNullOrEmpty().not())
            // The two text views get opposite visibility, so only one copy of the content shows. A
            // cover of "a.jpg" shows the image and tv_title, while a null or empty cover shows
            // only tv_title_no_cover.
            viewContentWithCover.isShow(item.cover.isNullOrEmpty().not())
            viewContentWithoutCover.isShow(item.cover.isNullOrEmpty())
            holder.itemView.setOnClickListener {
                //友盟埋点发送--时事精选
                MobclickAgent.onEvent(context, "do_open_found_item_page", "时事精选")
                // A null or empty scheme opens nothing, though the event above has already been
                // sent. If no app handles the URI, the ActivityNotFoundException is caught and the
                // tap has no further effect.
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
