/*
 * Binds a topic entry. The entry's JSON is parsed once into an AXCateItem and cached on the
 * AXMixListItem. Its title is shown as a hashtag and its cover is loaded into a RadiusImageView. A
 * tap opens the item's scheme as an ACTION_VIEW link.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXItemTopicProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        return AXItemType.ITEM_TOPIC.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_topic_class
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // Parse the item once and cache it on the list entry
        val item = if (data.objectData is AXCateItem) {
            data.objectData as AXCateItem
        } else {
            // Any other content in objectData, including null, triggers a parse that overwrites
            // it.
            data.objectData = AXMixListItem.gson.fromJson<AXCateItem>(
                data.itemData,
                object : TypeToken<AXCateItem>() {}.type
            )
            data.objectData as AXCateItem
        }
        // The title gets a "#" prefix, so a title of Travel shows as #Travel. The next line
        // fetches the same view again to apply inTypeFaceSong.
        helper.getView<AppCompatTextView>(R.id.tv_title).text = "#".plus(item.title)
        helper.getView<TextView>(R.id.tv_title).inTypeFaceSong()
        // The cover is requested at the caller's content width and a fixed height of 64 dp.
        helper.getView<RadiusImageView>(R.id.image_topic).loadImage(item.cover, contentWidth, 64.dp)

        // Replaced on each bind so it captures this item. A missing scheme does nothing, and
        // ActivityNotFoundException is caught so an unhandled scheme is ignored.
        helper.itemView.setOnClickListener {
            if (!TextUtils.isEmpty(item.scheme)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
