/*
 * Binds the network hot-words search row. The layout gets no data from the item. Binding only
 * decodes the row JSON into an AXCommonItem, caches it on the list item, and makes the whole row
 * open the item's scheme when tapped.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXCommonItem
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXNetworkHotWordsSearchItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() {
        return AXItemType.Item_Network_Hot_Words_Search.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_network_hot_words_search
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // objectData serves as a parse cache, so only the first bind of a list item runs the Gson
        // decode.
        val item = if (data.objectData is AXCommonItem) {
            data.objectData as AXCommonItem
        } else {
            val type = object : TypeToken<AXCommonItem>() {}.type
            (AXMixListItem.gson.fromJson<AXCommonItem>(data.itemData, type)).apply {
                data.objectData = this
            }
        }
        // An empty or null scheme makes the tap a no-op. A URI that no installed activity handles
        // is ignored, because ActivityNotFoundException is swallowed.
        helper.itemView.setOnClickListener {
            if (!item.scheme.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

}
