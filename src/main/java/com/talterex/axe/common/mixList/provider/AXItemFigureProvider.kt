/*
 * Binds a figure row: the list item's JSON is parsed once into an AXCateItem and cached on it,
 * then the title and a cover image are shown, and tapping the row opens the item's scheme through
 * an ACTION_VIEW intent.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXItemFigureProvider(listBaseInfoProvider: (() -> AXFlowRecyclerViewBaseInfo)) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() = (AXItemType.ITEM_FIGURE.value).hashCode()

    override val layoutId: Int get() = R.layout.item_figure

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
        helper.getView<AppCompatTextView>(R.id.title).inTypeFaceSong()
        // The cover is requested at 32.getDp() for both width and height, independent of the
        // contentWidth and contentHeight passed in.
        helper.getView<RadiusImageView>(R.id.image).loadImage(item.cover, 32.getDp(),32.getDp())

        helper.itemView.setOnClickListener {
            // A null or empty scheme makes the tap do nothing; a scheme no app can handle raises
            // ActivityNotFoundException, which is caught and dropped, so that tap also does
            // nothing.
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
