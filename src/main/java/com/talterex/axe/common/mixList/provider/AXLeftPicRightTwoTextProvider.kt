/*
 * Binds a category row with a cover on the left and a title beside it. On each bind, the row's
 * JSON becomes an AXCateItem, which is kept on the list item. The title then gets the Song
 * typeface, the cover loads at 32 dp square, and a click opens the item's scheme as a view intent.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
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

class AXLeftPicRightTwoTextProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() {
        return AXItemType.Item_LeftPic_RightTwoText.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_cate_left_pic_right_two_text
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // objectData works as a parse cache. The first bind decodes itemData with the shared Gson
        // and stores the result, so later binds of the same list item skip the decode.
        val item = if (data.objectData is AXCateItem) {
            data.objectData as AXCateItem
        } else {
            val type = object : TypeToken<AXCateItem>() {}.type
            (AXMixListItem.gson.fromJson<AXCateItem>(data.itemData, type)).apply {
                data.objectData = this
            }
        }

        helper.getView<AppCompatTextView>(R.id.tv_title).text = item.title
        helper.getView<AppCompatTextView>(R.id.tv_title).inTypeFaceSong()


        // 加载图片
        helper.getView<RadiusImageView>(R.id.imv_cover).loadImage(
            item.cover,
            32.getDp(),
            32.getDp()
        )

        // 设置点击事件
        helper.itemView.setOnClickListener {
            // A null or empty scheme makes the click do nothing. If no activity handles the URI,
            // the exception is swallowed and the tap is ignored.
            if (!item.scheme.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }

    }
}
