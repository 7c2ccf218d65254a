/*
 * Binds a row with three text tabs whose highlight follows the item's selectTab. convert parses
 * the item's JSON into an AXCateItem, or reuses the copy cached on objectData. It colours the tab
 * matching selectTab with color_1 and the others with color_3, then sets click listeners. Each
 * click highlights its own tab, dims the other two and passes its label to selectTabClick.
 */
package com.talterex.axe.common.mixList.provider

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.extension.skinSetTextColor
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXItemCanSlidingRecommendProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    var childFragmentManager: FragmentManager? = null,
    val collectionClick: ((Int, AXPost, () -> Unit) -> Unit)? = null,
    var selectTabClick: ((String) -> Unit)? = null
) : BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The view type is the hash of the enum entry's value, so it depends only on the AXItemType
     * entry and not on the layout.
     */
    override val itemViewType: Int
        get() = AXItemType.ITEM_CAN_SLIDING_RECOMMEND.value.hashCode()

    override val layoutId: Int
        get() = R.layout.item_can_sliding_recommend

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // Reuse the already parsed object, otherwise parse the JSON once and cache it on the item
        val tabBean: AXCateItem = if (data.objectData is AXCateItem) {
            data.objectData as AXCateItem
        } else {
            val type = object : TypeToken<AXCateItem>() {}.type
            AXMixListItem.gson.fromJson<AXCateItem>(data.itemData, type).also { data.objectData = it }
        }

        val titRecommended = helper.getView<AppCompatTextView>(R.id.tv_recommended)
        val titLike = helper.getView<AppCompatTextView>(R.id.tv_like)
        val titExtract = helper.getView<AppCompatTextView>(R.id.tv_extract)

        // Each label is compared to selectTab with ==, which is null-safe. If selectTab equals the
        // first label, titRecommended gets color_1 and the other two get color_3. If it matches
        // none of the labels, or is null, all three get color_3.
        titRecommended.skinSetTextColor(context, if (tabBean.selectTab == "推荐") com.renroria.lib_res.R.color.skin_content_normal_color_1 else com.renroria.lib_res.R.color.skin_content_normal_color_3)
        titLike.skinSetTextColor(context, if (tabBean.selectTab == "喜欢") com.renroria.lib_res.R.color.skin_content_normal_color_1 else com.renroria.lib_res.R.color.skin_content_normal_color_3)
        titExtract.skinSetTextColor(context, if (tabBean.selectTab == "摘录") com.renroria.lib_res.R.color.skin_content_normal_color_1 else com.renroria.lib_res.R.color.skin_content_normal_color_3)

        // Clicks recolour the views directly and leave tabBean.selectTab as it is. The next bind
        // of this row therefore takes its colours from the stored selectTab again.
        titRecommended.setOnClickListener {
            titRecommended.skinSetTextColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_1)
            titLike.skinSetTextColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
            titExtract.skinSetTextColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
            // The label passed on is the same string compared above, so a caller that stores it as
            // selectTab gets this tab highlighted on rebind. With no selectTabClick set, only the
            // colours change.
            selectTabClick?.invoke("推荐")
        }

        titLike.setOnClickListener {
            titRecommended.skinSetTextColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
            titLike.skinSetTextColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_1)
            titExtract.skinSetTextColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
            selectTabClick?.invoke("喜欢")
        }

        titExtract.setOnClickListener {
            titRecommended.skinSetTextColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
            titLike.skinSetTextColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
            titExtract.skinSetTextColor(context, com.renroria.lib_res.R.color.skin_content_normal_color_1)
            selectTabClick?.invoke("摘录")
        }
    }
}
