/*
 * Binds a two-line classification entry with an icon, a title and a description. The entry's JSON
 * is parsed into an AXTwoLinesClassificationItem once and cached on the AXMixListItem. For two
 * known titles the icon first falls back to a bundled drawable, then is replaced by the cover when
 * one exists. A tap logs one analytics event before opening the item's scheme and another after.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.bean.AXTwoLinesClassificationItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXItemTwoLinesClassificationItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        return AXItemType.Item_Two_Lines_Classification.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_two_lines_classification
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // Parse the item once and cache it on the list entry
        val item = if (data.objectData is AXTwoLinesClassificationItem) {
            data.objectData as AXTwoLinesClassificationItem
        } else {
            // Entries here parse to AXTwoLinesClassificationItem rather than AXCateItem. Anything
            // else in objectData, including null, is replaced by a fresh parse.
            data.objectData = AXMixListItem.gson.fromJson<AXTwoLinesClassificationItem>(
                data.itemData,
                object : TypeToken<AXTwoLinesClassificationItem>() {}.type
            )
            data.objectData as AXTwoLinesClassificationItem
        }
        val title = helper.getView<AppCompatTextView>(R.id.title)
        title.inTypeFaceSong()
        val info = helper.getView<AppCompatTextView>(R.id.info)
        val image = helper.getView<AppCompatImageView>(R.id.image)
        // Only the two titles matched here get a bundled icon; any other title leaves the image
        // view untouched at this point.
        when (item.title) {
            "分类" -> image.setImageResource(com.renroria.lib_res.R.drawable.ic_kingkong_classification)
            "朋友圈文案" -> image.setImageResource(com.renroria.lib_res.R.drawable.ic_kingkong_circle_friends_copy)
        }

        // A nonempty cover is loaded over any bundled icon set above. For a matched title with a
        // cover, the remote image wins; with an empty cover, the bundled icon stays.
        if (!item.cover.isNullOrEmpty()) {
            ImageLoader.displayImage(image, item.cover)
        }
        title.text = item.title
        info.text = item.description

        helper.itemView.setOnClickListener {
            // This generic event fires on every tap, with the title in its label. The
            // title-specific event below fires after the scheme attempt, whether or not a scheme
            // was present or handled.
            MobclickAgent.onEvent(context, "Classification", "点击${item.title}")
            if (!TextUtils.isEmpty(item.scheme)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            when (item.title) {
                "分类" -> MobclickAgent.onEvent(context, "do_open_分类")
                "朋友圈文案" -> MobclickAgent.onEvent(context, "do_open_朋友圈文案")
            }
        }

    }
}
