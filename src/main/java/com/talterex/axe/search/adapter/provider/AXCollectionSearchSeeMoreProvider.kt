package com.talterex.axe.search.adapter.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.bean.AXMixListItemListData
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

/**
 * onIntent is a var, so the owner can replace the handler after construction.
 */
class AXCollectionSearchSeeMoreProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    var onIntent: (String) -> Unit,
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        return AXItemType.CollectionSearchSeeMore.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_collection_search_see_more
    }

    override fun convert(
        helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int
    ) {
        val item = data.objectData as? AXMixListItemListData ?: run {
            val type = object : TypeToken<AXMixListItemListData>() {}.type
            val d = AXMixListItem.gson.fromJson<AXMixListItemListData>(data.itemData, type)
            data.objectData = d
            d
        }
        helper.itemView.setOnClickListener {
            AXLogger.reportClick(data.itemContext)
            val scheme = item.moreScheme ?: ""
            if (scheme.startsWith("axe://", true)) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(scheme)))
                } catch (e: ActivityNotFoundException) {
                }
            } else {
                onIntent(scheme)
            }
        }
    }
}
