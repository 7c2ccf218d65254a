/*
 * Binds a cell whose outer container is sized to the cell's content box, with a square cover inset
 * inside it and a title below. Like the other mix-list providers, convert takes an AXCateItem
 * cached on the entry, or parses it from JSON and caches it. It then fills the views and installs
 * a click listener that opens the item's scheme URI with ACTION_VIEW.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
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

class AXTopRectPicBottomCenterTextNewItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        return AXItemType.Item_TopRectPic_BottomCenterText_New.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_cate_top_rect_pic_bottom_center_text_new
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {

        val result: AXCateItem  = data.objectData as? AXCateItem ?: run {
            val type = object : TypeToken<AXCateItem>() {

            }.type
            val pair:AXCateItem = AXMixListItem.gson.fromJson(data.itemData, type)
            data.objectData = pair
            pair
        }
        helper.getView<AppCompatTextView>(R.id.tv_title).apply {
            text = result.title
            inTypeFaceSong()
        }

        helper.getView<RadiusImageView>(R.id.imv_cover).apply {
            clearImage()
            // Both sides use contentWidth minus 56dp, so the cover is requested square. For
            // example, contentWidth 400px at density 2 gives 288x288.
            loadImage(result.cover, contentWidth - 56.getDp(), contentWidth - 56.getDp())
        }
        helper.getView<View>(R.id.constraint_layout).apply {
            val params = layoutParams as ViewGroup.LayoutParams
            params.width = contentWidth
            params.height = contentHeight
            // Reassigning layoutParams is what makes the view request a new layout. Changing the
            // fields of the same object alone would not trigger a layout pass.
            layoutParams = params
        }

        helper.itemView.apply {
            setOnClickListener {
                // An empty or null scheme makes the tap do nothing. If no activity handles the
                // URI, the exception is caught and the tap also has no effect.
                if (!TextUtils.isEmpty(result.scheme)) {
                    try {
                        this@AXTopRectPicBottomCenterTextNewItemProvider.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(result.scheme)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }

            }
        }
    }

}
