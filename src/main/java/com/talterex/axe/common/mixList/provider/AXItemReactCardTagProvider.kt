/*
 * Binds a card-style category entry. The entry's JSON is parsed into an AXCateItem once and cached
 * on the AXMixListItem. The card takes the height the caller passes. bgColor decides between a
 * solid color with a small cover and a full cover background. A tap logs analytics and opens the
 * item's scheme.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXItemReactCardTagProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        return AXItemType.ITEM_REACT_CARD_TAG.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_react_card_tag
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // Parse the item once and cache it on the list entry
        val item = if (data.objectData is AXCateItem) {
            data.objectData as AXCateItem
        } else {
            // Any other content in objectData, including null, triggers a parse that overwrites
            // it. The cast below throws if the parse yields no AXCateItem.
            data.objectData = AXMixListItem.gson.fromJson<AXCateItem>(
                data.itemData,
                object : TypeToken<AXCateItem>() {}.type
            )
            data.objectData as AXCateItem
        }

        val title = helper.getView<AppCompatTextView>(R.id.title)
        val layout = helper.getView<ConstraintLayout>(R.id.all_layout)
        layout.layoutParams = layout.layoutParams.apply {
            height = contentHeight
        }
        val backgroundImage = helper.getView<AppCompatImageView>(R.id.background_image)
        val info = helper.getView<AppCompatTextView>(R.id.info)
        val image = helper.getView<AppCompatImageView>(R.id.image)
        // Example: with a cover set and bgColor "#FF8800", the cover shows here on an orange card.
        // With a cover set and an empty bgColor, this view is hidden and the cover is drawn as the
        // background instead.
        if (!item.cover.isNullOrEmpty() && item.bgColor.isNotEmpty()) {
            ImageLoader.displayImage(image, item.cover)
            image.isShow(true)
        } else {
            image.isShow(false)
        }
        if (item.bgColor.isNotEmpty()) {
            // bgColor must be a string that Color.parseColor accepts; any other nonempty value
            // throws. Clearing the background image stops a recycled view from keeping an earlier
            // cover.
            layout.setBackgroundColor(Color.parseColor(item.bgColor))
            backgroundImage.setImageDrawable(null)
        } else {
            ImageLoader.displayImage(backgroundImage, item.cover)
        }
        title.text = item.title
        info.text = item.intro

        // Set on every bind so it captures this item rather than one from an earlier entry in the
        // recycled view.
        helper.itemView.setOnClickListener {
            MobclickAgent.onEvent(context, "Classification", "点击${item.title}")
            if (!TextUtils.isEmpty(item.scheme)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme))
                // An ACTION_VIEW intent that no installed activity handles is caught and ignored.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            // Sent after the scheme attempt for these two titles, whether or not a scheme was
            // present.
            when (item.title) {
                "分类" -> MobclickAgent.onEvent(context, "do_open_分类")
                "朋友圈文案" -> MobclickAgent.onEvent(context, "do_open_朋友圈文案")
            }
        }

    }
}
