/*
 * Binds a text-pattern-generator entry. It parses the entry's JSON into an AXCateItem once,
 * caching it on the AXMixListItem, and applies inTypeFaceSong to the title view. A tap opens the
 * item's scheme, and only the scheme of the parsed item is read.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXItemTextPatternGeneratorProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        return AXItemType.Item_Text_Pattern_Generator.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_text_pattern_generator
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

        helper.getView<TextView>(R.id.title).inTypeFaceSong()

        // The listener is set on every bind so a recycled view opens the current entry's scheme.
        // An empty or null scheme does nothing, and ActivityNotFoundException is caught so an
        // unhandled scheme is ignored.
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
