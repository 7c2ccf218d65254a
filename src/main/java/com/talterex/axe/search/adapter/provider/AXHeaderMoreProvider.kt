/*
 * Binds a section header with a "more" link. The item's JSON is parsed into an AXHeaderMore and
 * cached on the item. A tap on the link reports the click, then opens in-app schemes itself and
 * passes every other scheme to the onIntent callback.
 */
package com.talterex.axe.search.adapter.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXHeaderMoreProvider(
        listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
        var onIntent: (scheme: String) -> Unit
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int
        get() = AXItemType.HeaderMore.value.hashCode()

    override val layoutId: Int
        get() = R.layout.item_header_more

    override fun convert(
            helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int
    ) {
        // The header is parsed from itemData once and cached in objectData for later binds.
        val more = data.objectData as? AXHeaderMore ?: run {
            val type = object : TypeToken<AXHeaderMore>() {}.type
            AXMixListItem.gson.fromJson<AXHeaderMore>(
                data.itemData,
                type
            ).also {
                data.objectData = it
            }
        }

        helper.setText(R.id.tv_title, more.title)
        // moreText is nullable and is set as the link label unchanged.
        helper.setText(R.id.tv_more, more.moreText)

        helper.getView<TextView>(R.id.tv_more).setOnClickListener {

            AXLogger.reportClick(data.itemContext)

            // A null moreScheme becomes an empty string. That fails the prefix check, so onIntent
            // receives "".
            val moreScheme = more.moreScheme ?: ""

            // In-app schemes are opened directly; anything else is handed to the host
            if (moreScheme.startsWith("axe://", true)) {
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(moreScheme)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
            } else {
                // onIntent is a var, so the callback can be swapped after construction. It
                // receives every non-axe scheme, including the empty one.
                onIntent(moreScheme)
            }
        }
    }
}
