/*
 * Binds hot-word request rows in the mixed list. On first bind, each item's JSON is decoded into
 * an AXHotWordRequest and cached on objectData, so later binds skip parsing; only the name and
 * intro are shown.
 */
package com.talterex.axe.hotWords.provider

import android.view.ViewGroup

import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.hotWords.AXHotWordRequest
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXHotWordItemRequestProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The view type is the hash of the HotWordRequest type value, which must not clash with other
     * providers on the adapter.
     */
    override val itemViewType: Int get() {
        return AXItemType.HotWordRequest.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_hot_word_request
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return AXHotWordRequestViewHolder(parent.getItemView(R.layout.item_hot_word_request))
    }

    /**
     * The cast assumes the holder came from onCreateViewHolder here; a holder of any other type
     * would throw a ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        val hot_word_request: AXHotWordRequestViewHolder = holder as AXHotWordRequestViewHolder
        // A decode happens only on the first bind; later binds read the cached object.
        val wordRequest: AXHotWordRequest = if (data.objectData is AXHotWordRequest) {
            data.objectData as AXHotWordRequest
        } else {
            object : TypeToken<AXHotWordRequest>() {}.type.let { type ->
                AXMixListItem.gson.fromJson<AXHotWordRequest>(data.itemData, type).also { data.objectData = it }
            }
        }
        hot_word_request.name.text = wordRequest.name
        hot_word_request.info.text = wordRequest.intro
    }
}
