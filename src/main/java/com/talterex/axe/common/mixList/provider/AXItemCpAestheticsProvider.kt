/*
 * Binds one mixed-list entry of the CP aesthetics view type into R.layout.item_cp_aesthetics.
 * convert first resolves the entry to an AXCateItem, either by reusing objectData or by parsing
 * itemData with the shared Gson and caching the result. It then shows the title, cover image and
 * intro, and sets a row click that opens the item's scheme as an ACTION_VIEW intent.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXItemCpAestheticsProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    /**
     * Derived from the hashCode of the ITEM_CP_AESTHETICS value, which keeps this layout apart
     * from the other providers' view types as long as the hashes differ.
     */
    override val itemViewType: Int
        get() = AXItemType.ITEM_CP_AESTHETICS.value.hashCode()
    override val layoutId: Int
        get() = R.layout.item_cp_aesthetics

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // Reuse the already parsed item, otherwise parse itemData and cache the result
        val item = if (data.objectData is AXCateItem) {
            data.objectData as AXCateItem
        } else {
            val type = object : TypeToken<AXCateItem>() {}.type
            AXMixListItem.gson.fromJson<AXCateItem>(data.itemData, type).also { data.objectData = it }
        }
        helper.getView<AppCompatTextView>(R.id.title).text = item.title
        helper.getView<RadiusImageView>(R.id.image).loadImage(item.cover)
        helper.getView<AppCompatTextView>(R.id.info).run {
            text = item.intro
        }
        // The listener is replaced on every bind, so a recycled row always opens the scheme of the
        // item bound last; null or empty schemes and URIs no activity handles are ignored.
        helper.itemView.setOnClickListener {
            if (!TextUtils.isEmpty(item.scheme)) {
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(item.scheme)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
