package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.getColor
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

/**
 * Binds a secondary document-collection cell: a title button, an optional background color or
 * cover, and a tap that opens the item's scheme.
 */
class AXItemDocumentCollectionSecondaryProvider(listBaseInfoProvider: (() -> AXFlowRecyclerViewBaseInfo)) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The adapter matches items to this provider by this int, the hash of the type's value.
     */
    override val itemViewType: Int get() = (AXItemType.Item_Document_Collection_Secondary.value).hashCode()

    override val layoutId: Int get() = R.layout.item_document_collection_secondary

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // Reuse the parsed item, or parse it from JSON and cache it on the list item
        val item = if (data.objectData is AXCateItem) {
            // Already parsed on an earlier bind. Otherwise itemData is parsed, and a null result
            // from fromJson makes the cast throw.
            data.objectData as AXCateItem
        } else {
            (data.objectData as? AXCateItem) ?: AXMixListItem.gson.fromJson(data.itemData, object :
                TypeToken<AXCateItem?>() {}.type) as AXCateItem
        }.apply {
            data.objectData = this
        }

        helper.getView<RadiusButton>(R.id.one_tv).text = item.title

        // Restore the layout's default button color, kept on the view from its first bind
        val oneTv = helper.getView<RadiusButton>(R.id.one_tv)
        oneTv.solidPositiveColor = (oneTv.getTag(R.id.one_tv) as? Int)
            ?: oneTv.solidPositiveColor.also { oneTv.setTag(R.id.one_tv, it) }

        if (item.bgColor.isNotEmpty()) {
            // parseColor throws IllegalArgumentException for a string it can't read. An empty
            // bgColor keeps the layout's default button color.
            helper.getView<RadiusButton>(R.id.one_tv).solidPositiveColor = Color.parseColor(item.bgColor)
        }

        val imvCover = helper.getView<RadiusImageView>(R.id.imv_cover)

        if (item.cover.isNotEmpty()) {
            // A cover overrides bgColor by making the button transparent, so this step must stay
            // after the bgColor step.
            helper.getView<RadiusButton>(R.id.one_tv).solidPositiveColor = com.renroria.lib_res.R.color.transparent.getColor()
            imvCover.clearImage()
            imvCover.loadImage(item.cover, contentWidth, 88.getDp())
        } else {
            imvCover.clearImage()
        }

        helper.itemView.setOnClickListener {
            // Taps without a scheme do nothing, and so do taps on a URI that no app handles.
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
