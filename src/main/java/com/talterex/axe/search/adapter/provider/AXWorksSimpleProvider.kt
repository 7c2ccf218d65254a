/*
 * Renders a search result row for a work held as an AXPostSource. convert reuses the object cached
 * in objectData, or parses itemData with the shared Gson and stores the result for later binds.
 * The row shows the name, intro, post count and a cover image. A tap logs the item's context and
 * navigates through ARouter to "/axe/works", passing only the work's uuid.
 */
package com.talterex.axe.search.adapter.provider

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXWorksSimpleProvider(
    listBaseInfoProvider:
        (() -> AXFlowRecyclerViewBaseInfo)
) : BaseMixListItemProvider(
    listBaseInfoProvider
) {

    override val itemViewType: Int get() {
        return AXItemType.WorksSimple.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_search_works_simple
    }

    override fun convert(
        helper: BaseViewHolder, data: AXMixListItem,
        contentWidth: Int, contentHeight: Int
    ) {
        // A null or non-AXPostSource value falls to the parse branch and is replaced by the parsed
        // work.
        val objectData = data.objectData

        // Parse the raw item data once and cache the result on the item
        val work = when (objectData) {
            is AXPostSource -> objectData
            else -> AXMixListItem.gson.fromJson<AXPostSource>(
                data.itemData,
                object : TypeToken<AXPostSource>() {}.type
            ).also { data.objectData = it }
        }

        helper.setText(R.id.tv_name, work.name)
        helper.setText(R.id.tv_intro, work.intro)

        // The count is not formatted here, so a cntPost of 1200 shows as "1200条句子".
        helper.setText(
            R.id.tv_post_count,
            "${work.cntPost}条句子"
        )

        // The cover is loaded on every bind, so a recycled view gets the current work's image.
        helper.getView<RadiusImageView>(R.id.imv_cover)
            .loadImage(work.cover)

        // Unlike the topic route, this route carries only the id and no name.
        helper.itemView.setOnClickListener {
            AXLogger.reportClick(data.itemContext)
            ARouter.getInstance().build("/axe/works")
                .withString("id", work.uuid)
                .navigation()
        }
    }
}
