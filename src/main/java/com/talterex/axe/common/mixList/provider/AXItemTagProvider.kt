/*
 * Binds a text-only tag entry. The entry's JSON is parsed into an AXCateItem once and cached on
 * the AXMixListItem. The title is styled and stretched to the width and height the caller passes,
 * and a tap opens the item's scheme as an ACTION_VIEW link.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXItemTagProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        return AXItemType.Item_Tag.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_item_tag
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

        val title = helper.getView<AppCompatTextView>(R.id.title)
        title.text = item.title
        title.inTypeFaceSong()
        // Both dimensions come from convert's arguments, so the tag's size is set by the caller's
        // layout, not by the length of the text.
        title.layoutParams = title.layoutParams.apply {
            this.width = contentWidth
            this.height = contentHeight
        }

        helper.itemView.setOnClickListener {
            // The analytics event, with the title as its label, is sent only for items that have a
            // scheme. A scheme that no activity handles is ignored.
            if (!TextUtils.isEmpty(item.scheme)) {
                MobclickAgent.onEvent(context, "do_open_found_item_tag_page", item.title)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }

    }
}
