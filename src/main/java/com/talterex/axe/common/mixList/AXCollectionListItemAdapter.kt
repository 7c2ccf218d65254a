/*
 * Binds AXCateItem entries to collection rows: a cover image, the title and the intro. Tapping a
 * row sends an ACTION_VIEW intent for the item's scheme URI, so any app or activity that handles
 * that URI can open it.
 */
package com.talterex.axe.common.mixList

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.main.cate.AXCateItem

/**
 * 合集合集
 */
class AXCollectionListItemAdapter : BaseQuickAdapter<AXCateItem, BaseViewHolder>(R.layout.item_collection_list_list){
    override fun convert(holder: BaseViewHolder, item: AXCateItem) {
        // The cover is loaded at 72dp by 72dp, converted to pixels through the dp extension.
        holder.getView<RadiusImageView>(R.id.image).loadImage(item.cover, 72.dp, 72.dp)
        holder.getView<AppCompatTextView>(R.id.title).text = item.title
        holder.getView<AppCompatTextView>(R.id.info).text = item.intro
        holder.itemView.setOnClickListener {
            // A null or empty scheme makes the tap do nothing.
            if (!TextUtils.isEmpty(item.scheme)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme))
                // If no activity can handle the URI, the ActivityNotFoundException is caught and
                // the tap has no visible effect.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }

    }
}
