/*
 * Binds a section header from an AXCateItem that is parsed from the row's JSON once and cached on
 * the item. The same title feeds both a divider view and a plain title view, and IsDivider chooses
 * which one is visible. The more link opens the item's scheme. For one exact title, on an Activity
 * context, it also hands the title view to AXHomeRecommendGuide.
 */
package com.talterex.axe.common.mixList.provider

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXHomeRecommendGuide
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXSectionHeaderItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() = AXItemType.Header.value.hashCode()

    override val layoutId: Int get() = R.layout.item_cate_header

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val mData = (data.objectData as? AXCateItem) ?: run {
            val type = object : TypeToken<AXCateItem>() {}.type
            AXMixListItem.gson.fromJson<AXCateItem>(data.itemData, type).apply {
                data.objectData = this
            }
        }
        val title = helper.getView<AppCompatTextView>(R.id.tv_title).apply {
            text = mData.title
        }
        // Both views get the title text, so flipping IsDivider only changes which one is visible;
        // setVisible hides without removing layout space.
        helper.setText(R.id.tv_divider, mData.title)
            .setVisible(R.id.tv_divider, mData.IsDivider)
            .setVisible(R.id.tv_title, !mData.IsDivider)
            .setText(R.id.tv_more, mData.moreText)

        helper.getView<TextView>(R.id.tv_more).setOnClickListener {
            if (TextUtils.isEmpty(mData.scheme).not()) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mData.scheme)))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
        // Copied to a local so the is Activity check can smart-cast it for the guide call.
        val providerContext = context
        // This runs on every bind of that header, not just the first.
        if(mData.title =="推荐更多好句子" && providerContext is Activity){
            AXHomeRecommendGuide.setFindMoreGuideController(title,providerContext)
        }
    }
}
