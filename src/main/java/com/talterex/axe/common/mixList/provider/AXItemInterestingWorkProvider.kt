/*
 * Binds an interesting-work row from a cached or freshly parsed AXCateItem, showing its title and
 * cover, and turns a tap into an analytics event plus an ACTION_VIEW launch of the item's scheme.
 * The parsed item is written back to objectData, so each later bind of the same list item reuses
 * it.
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
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXItemInterestingWorkProvider(listBaseInfoProvider: (() -> AXFlowRecyclerViewBaseInfo)) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() = (AXItemType.ITEM_INTERESTING_WORK.value).hashCode()

    override val layoutId: Int get() = R.layout.item_interesting_work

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

        // Each bind replaces the listener, so a recycled row's tap always uses the item bound
        // last.
        helper.itemView.setOnClickListener {
            if (!TextUtils.isEmpty(item.scheme)) {
                // The event, carrying the title, is recorded before the launch, so it is counted
                // even when no app opens the scheme.
                MobclickAgent.onEvent(context, "do_open_found_item_interesting_work_page", item.title)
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
