/*
 * Binds one mixed-list entry of the circle-friends-copy view type. The entry's JSON is turned into
 * an AXCateItem once and cached on the entry. The row then shows the item's title, a fixed label
 * and an icon chosen by title. Tapping the whole row opens the item's scheme URI.
 */
package com.talterex.axe.common.mixList.provider

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXItemCircleFriendsCopyProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    /**
     * The view type is the hashCode of this AXItemType value, which lets the adapter route entries
     * of this type to this provider; two values with equal hash codes would share a view type.
     */
    override val itemViewType: Int
        get() = AXItemType.ITEM_CIRCLE_FRIENDS_COPY.value.hashCode()
    override val layoutId: Int
        get() = R.layout.item_friends_copy

    @SuppressLint("SetTextI18n")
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

        helper.getView<AppCompatTextView>(R.id.title).run {
            inTypeFaceSong()
            text = item.title
        }
        helper.getView<AppCompatTextView>(R.id.info).run {
            text = "点击查看"
        }
        // The icon is chosen by an exact match of the title against two fixed strings; any other
        // title sets no image during this bind.
        if (item.title == "朋友圈文案") {
            helper.getView<AppCompatImageView>(R.id.image)
                .setImageResource(com.renroria.lib_res.R.drawable.ic_kingkong_circle_friends_copy)
        } else if (item.title == "沉浸式阅读") {
            helper.getView<AppCompatImageView>(R.id.image)
                .setImageResource(R.drawable.icon_immersive_read)

        }
        helper.itemView.setOnClickListener {
            // A null or empty scheme makes the tap do nothing; when no installed activity can
            // handle the URI, the ActivityNotFoundException is caught and the tap likewise has no
            // effect.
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

    }
}
