/*
 * Binds a feeling row: convert reads the list item's cached AXFeelingItem or parses it from JSON,
 * shows its title on a button sized to the content area the adapter passes in, and on tap logs an
 * analytics event and opens the item's scheme as a view intent. The parsed item is written back to
 * objectData, so each later bind of the same list item reuses it.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.widget.RadiusButton
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXFeelingItem
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXItemFeelingItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() = (AXItemType.Item_Feeling.value).hashCode()

    override val layoutId: Int get() = R.layout.item_feeling

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // Reuse the parsed item, or parse it from JSON and cache it on the list item
        val item = if (data.objectData is AXFeelingItem) {
            data.objectData as AXFeelingItem
        } else {
            (data.objectData as? AXFeelingItem) ?: AXMixListItem.gson.fromJson(data.itemData, object :
                TypeToken<AXFeelingItem?>() {}.type) as AXFeelingItem
        }.apply {
            data.objectData = this
        }
        helper.getView<RadiusButton>(R.id.title).apply {
            text = item.title
            inTypeFaceSong()
            // Width and height come from the caller, so for example contentWidth 300 and
            // contentHeight 120 give a 300 by 120 button whatever size the layout XML sets.
            val itemLayoutParams = layoutParams
            itemLayoutParams.width = contentWidth
            itemLayoutParams.height = contentHeight
            // Writing the mutated params back is what makes the view request a new layout;
            // changing the fields alone does not.
            layoutParams = itemLayoutParams
        }
        helper.itemView.setOnClickListener {
            if (!TextUtils.isEmpty(item.scheme)) {
                // The event is logged only when a scheme exists, and before the launch, so it is
                // recorded even if nothing opens.
                MobclickAgent.onEvent(context, "do_open_found_item_feeling_page", item.title)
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
