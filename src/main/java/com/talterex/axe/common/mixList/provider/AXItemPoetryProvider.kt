/*
 * Binds a poetry row: convert gets an AXCateItem from the list item's cache or its JSON, shows the
 * title, picks one of two backgrounds from isBlankBackground, and opens the item's scheme on tap.
 * Both background views are set in each branch, so a recycled row never keeps the look of the item
 * bound before it.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.getDrawable
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import android.view.View

class AXItemPoetryProvider(listBaseInfoProvider: (() -> AXFlowRecyclerViewBaseInfo)) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() = (AXItemType.ITEM_POETRY.value).hashCode()

    override val layoutId: Int get() = R.layout.item_poetry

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

        // For example, an item with isBlankBackground true gets item_poetry_bg on poetry_layout
        // and skin_background_normal_color_1 on bg_layout, while false gets item_poetry_white_bg
        // and skin_background_normal_color_2.
        if (item.isBlankBackground){
            helper.getView<LinearLayoutCompat>(R.id.poetry_layout).background = R.drawable.item_poetry_bg.getDrawable()
            helper.getView<View>(R.id.bg_layout).skinSetBackgroundColor(context, com.renroria.lib_res.R.color.skin_background_normal_color_1)
        }else{
            helper.getView<LinearLayoutCompat>(R.id.poetry_layout).background = R.drawable.item_poetry_white_bg.getDrawable()
            helper.getView<View>(R.id.bg_layout).skinSetBackgroundColor(context, com.renroria.lib_res.R.color.skin_background_normal_color_2)
        }
        // The tap is ignored when the scheme is null or empty, and when no activity handles the
        // parsed URI the ActivityNotFoundException is swallowed.
        helper.itemView.setOnClickListener {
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
