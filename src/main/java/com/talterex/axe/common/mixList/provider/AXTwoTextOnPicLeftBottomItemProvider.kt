/*
 * Binds a cell with a title and description drawn over a full-size cover, plus an optional dark
 * overlay image. convert gets the AXCateItem from the entry's cached objectData, or parses it from
 * itemData and caches it. It sets both texts, loads the cover at the cell's content size and
 * toggles the overlay from showMask. Finally it installs a tap listener that opens the scheme URI.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXTwoTextOnPicLeftBottomItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        return AXItemType.Item_Two_Text_On_Pic_Left_Bottom.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_cate_two_text_on_pic_left_bottom
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {

        val result: AXCateItem  = data.objectData as? AXCateItem ?: run {
            val type = object : TypeToken<AXCateItem>() {

            }.type
            val pair:AXCateItem = AXMixListItem.gson.fromJson(data.itemData, type)
            data.objectData = pair
            pair

        }
        helper.getView<TextView>(R.id.tv_title).text = result.title
        helper.getView<TextView>(R.id.tv_desc).text = result.desc

        val imv_cover = helper.getView<RadiusImageView>(R.id.imv_cover)
        val imv_mask = helper.getView<RadiusImageView>(R.id.imv_mask)

        imv_cover.apply {
            // Cleared before loading because the recycled holder may still show the previous row's
            // cover.
            clearImage()
            loadImage(result.cover, contentWidth, contentHeight)
        }

        if (result.showMask){
            imv_mask.setImageResource(com.renroria.lib_res.R.color.mask_color_dark)
        }else{
            // Resource id 0 removes the image, so a recycled holder does not keep a mask the
            // current item does not ask for.
            imv_mask.setImageResource(0)
        }

        helper.itemView.apply {
            setOnClickListener {
                if (!TextUtils.isEmpty(result.scheme)) {
                    try {
                        // Starts the activity from the provider's context. A URI that no activity
                        // can handle is caught, and the tap then has no effect.
                        this@AXTwoTextOnPicLeftBottomItemProvider.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(result.scheme)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }

            }
        }
    }

}
