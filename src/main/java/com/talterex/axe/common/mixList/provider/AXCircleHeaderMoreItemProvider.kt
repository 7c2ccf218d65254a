/*
 * Draws a section header row with a title, an optional icon and an optional "more" button. convert
 * decodes an AXCateItem from itemData on first bind and caches it on objectData. A single
 * hard-coded title picks a different background colour, replaces the shown text and shows the
 * icon; every other title is shown as is, with the icon hidden. The button appears only when both
 * moreText and scheme are present; tapping it records an analytics event and opens the scheme as
 * an ACTION_VIEW intent.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXCircleHeaderMoreItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() {
        return AXItemType.ItemCircleHeaderMore.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_circle_header_more_new
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // Caches the parsed item so rebinding the same row skips JSON parsing.
        val item = if (data.objectData is AXCateItem) {
            data.objectData as AXCateItem
        } else {
            val type = object : TypeToken<AXCateItem>() {}.type
            AXMixListItem.gson.fromJson<AXCateItem>(data.itemData, type).also {
                data.objectData = it
            }
        }

        val tv_title = helper.getView<TextView>(R.id.tv_title)
        val rb_button = helper.getView<AppCompatTextView>(R.id.rb_button)
        val icon = helper.getView<AppCompatImageView>(R.id.icon)
        val headerLayout = helper.getView<ConstraintLayout>(R.id.header_layout)
        // Both branches set the icon visibility and the background, so a recycled view does not
        // keep the state left by an earlier row.
        if (item.title == "热门话题"){
            headerLayout.skinSetBackgroundColor(context, com.renroria.lib_res.R.color.skin_background_normal_color_1)
            tv_title.text = "控友们正在热聊"
            icon.isShow(true)
        }else{
            icon.isShow(false)
            headerLayout.skinSetBackgroundColor(context, com.renroria.lib_res.R.color.skin_mask_color_web)
            tv_title.text = item.title
        }

        // If either moreText or scheme is null or empty, the button is hidden, and the click
        // listener from an earlier bind is left but cannot be tapped.
        if (item.moreText.isNullOrEmpty() || item.scheme.isNullOrEmpty()) {
            rb_button.visibility = View.GONE
        } else {
            rb_button.visibility = View.VISIBLE
            rb_button.text = item.moreText
            rb_button.setOnClickListener {
                // Records the "open_morePage" event, with the item's title as its value, before
                // navigating.
                MobclickAgent.onEvent(context, "open_morePage", item.title)
                // If no installed activity can handle the scheme, the exception is swallowed and
                // the tap does nothing.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(item.scheme)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
