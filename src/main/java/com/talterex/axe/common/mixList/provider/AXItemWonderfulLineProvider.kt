/*
 * Binds one row of a mixed list showing a category item's title and cover image, and opens the
 * item's scheme as a view intent when the row is tapped. `convert` parses the row's JSON into an
 * `AXCateItem` once and keeps it on the row's `objectData`, so later binds of the same row reuse
 * the parsed object. The tap listener captures that object, so it always acts on the data bound
 * last.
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

/**
 * 精彩推荐页面下的内容展示-一行显示
 */
class AXItemWonderfulLineProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    /**
     * The view type is the hash code of this enum entry's value, so it has to differ from the view
     * types of the other providers registered on the same adapter.
     */
    override val itemViewType: Int get() {
        return AXItemType.Item_Wonderful_Line.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_wonderful_line_item
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // An `objectData` filled by an earlier bind is reused as is; otherwise `itemData` is
        // parsed with the shared Gson. The result is written back so the next bind skips parsing.
        val convertItemData = if (data.objectData is AXCateItem) {
            data.objectData as AXCateItem
        } else {
            val type = object : TypeToken<AXCateItem>() {}.type
            val convertItemData = AXMixListItem.gson.fromJson<AXCateItem>(data.itemData, type)
            data.objectData = convertItemData
            convertItemData
        }
        helper.getView<AppCompatTextView>(R.id.title).text = convertItemData.title
        helper.getView<RadiusImageView>(R.id.image)
            .loadImage(convertItemData.cover)
        helper.itemView.setOnClickListener {
            // A null or empty scheme makes the tap do nothing.
            if (!TextUtils.isEmpty(convertItemData.scheme)) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(convertItemData.scheme)
                )
                // If no installed activity can handle the scheme URI, the exception is caught and
                // the tap has no effect.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
