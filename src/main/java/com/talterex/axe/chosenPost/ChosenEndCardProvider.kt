/*
 * Binds the end card of the chosen list. It registers item_chosen_end_card as both its view type
 * and its layout, builds a ChosenEndCardViewHolder for it, and in convert fills the cover, texts
 * and link from an AXJingxuanEndCard. It also sends one analytics event the first time it binds a
 * card.
 */
package com.talterex.axe.chosenPost

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXJingxuanEndCard

class ChosenEndCardProvider : BaseItemProvider<Any>() {

    /**
     * Fires once for this provider instance, however often the card is rebound.
     */
    var hasShown = false

    override val itemViewType: Int get() {
        return R.layout.item_chosen_end_card
    }

    override val layoutId: Int get() {
        return R.layout.item_chosen_end_card
    }

    /**
     * Returns the custom holder, which is what lets convert cast holder to
     * ChosenEndCardViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ChosenEndCardViewHolder(parent.getItemView(R.layout.item_chosen_end_card))
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        holder as ChosenEndCardViewHolder
        item as AXJingxuanEndCard
        // A null or empty cover hides the image view entirely.
        if (!TextUtils.isEmpty(item.cover)) {
            holder.imv_cover.visibility = View.VISIBLE
            holder.imv_cover.loadImage(item.cover)
        } else {
            holder.imv_cover.visibility = View.GONE
        }

        holder.tv_title.text = item.title
        holder.tv_content.text = item.content
        holder.tv_foot.text = item.footerText
        holder.tv_link.text = item.linkText
        holder.tv_link.setOnClickListener {
            // Without a URL the tap does nothing; if no app can open the URL, the exception is
            // swallowed.
            if (!item.linkUrl.isNullOrEmpty()) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.linkUrl)))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
        if (!hasShown) {
            hasShown = true
            MobclickAgent.onEvent(context, "do_open_jingxuan_end_card")
            LogUtils.e("打开精选endCard")
        }
    }
}
