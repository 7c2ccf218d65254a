/*
 * Binds one famous-sayings row in the mixed list: convert turns the list item's JSON into an
 * AXCateItem, shows its title and cover, and makes the whole row open the item's scheme as an
 * ACTION_VIEW intent. The parsed item is stored back on the list item, so later binds of the same
 * data skip parsing.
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

class AXItemFamousSayingSProvider(listBaseInfoProvider: (() -> AXFlowRecyclerViewBaseInfo)) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The view type is the hash code of this enum value, so it must differ from the other
     * providers' view types for the adapter to route these rows here.
     */
    override val itemViewType: Int get() = (AXItemType.ITEM_FAMOUS_SAYINGS.value).hashCode()

    override val layoutId: Int get() = R.layout.item_famous_sayings

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // Reuse the parsed item, or parse it from JSON and cache it on the list item
        val item = if (data.objectData is AXCateItem) {
            data.objectData as AXCateItem
        } else {
            (data.objectData as? AXCateItem) ?: AXMixListItem.gson.fromJson(data.itemData, object :
                TypeToken<AXCateItem?>() {}.type) as AXCateItem
        }.apply {
            data.objectData = this
        }

        helper.getView<AppCompatTextView>(R.id.title).text = item.title
        helper.getView<RadiusImageView>(R.id.image).loadImage(item.cover)

        // The listener is set again on every bind, replacing the one left by the view's previous
        // item, so a recycled row opens the scheme of the item bound last.
        helper.itemView.setOnClickListener {
            if (!TextUtils.isEmpty(item.scheme)) {
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW
                            , Uri.parse(item.scheme)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

}
