/*
 * Binds the secondary CP aesthetics entry with the same title, cover, intro and scheme-click
 * handling as the primary aesthetics row. It adds a nested FlowLayoutRecyclerView that lists the
 * item's post_info through an AXCPListItemAdapter. The parsed AXCateItem is cached on the list
 * entry, so later binds skip the Gson parse. The nested adapter stays on the recycled view and is
 * only refilled.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXCPListItemAdapter
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXItemCpAestheticsSecondaryProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int
        get() = AXItemType.ITEM_CP_AESTHETICS_SECONDARY.value.hashCode()
    override val layoutId: Int
        get() = R.layout.item_cp_aesthetics_secondary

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
        // The collection button is hidden on every bind, whatever the item holds.
        helper.getView<RadiusButton>(R.id.collection_btn).isShow(false)
        val postInfo = item.post_info
        helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView).run {
            setHasFixedSize(true)
            // Turning off nested scrolling keeps the inner list from scrolling on its own inside
            // the outer feed; setHasFixedSize declares that adapter content changes do not alter
            // the inner list's own size.
            isNestedScrollingEnabled = false
            // A recycled row already carries an AXCPListItemAdapter, so that adapter is refilled
            // with setList instead of being replaced; only a view with no adapter, or one of
            // another type, gets a new adapter.
            val adapter = this.adapter as? AXCPListItemAdapter
            if (adapter == null) {
                this.adapter = AXCPListItemAdapter().apply {
                    setList(postInfo)
                }
            } else {
                adapter.setList(postInfo)
            }
        }
    }
}
