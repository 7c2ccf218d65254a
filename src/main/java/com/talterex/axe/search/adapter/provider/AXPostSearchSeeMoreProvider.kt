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

class AXPostSearchSeeMoreProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    var onIntent: ((String) -> Unit)
) : BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() {
        return AXItemType.PostSearchSeeMore.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_post_search_see_more
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // Parsed once and cached in objectData like the post rows. This row sets no view data and
        // only reads moreScheme.
        val item = (data.objectData as? AXMixListItemListData
            ?: AXMixListItem.gson.fromJson<AXMixListItemListData>(
                data.itemData, object : TypeToken<AXMixListItemListData>() {}.type
            ).apply {
                data.objectData = this
            })

        helper.itemView.setOnClickListener {
            AXLogger.reportClick(data.itemContext)
            val scheme = item.moreScheme ?: ""
            if (scheme.startsWith("axe://", true)) {
                // If no activity handles the URI, the exception below is caught and the tap has no
                // further effect.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(scheme)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
            } else {
                onIntent(scheme)
            }
        }
    }

}
