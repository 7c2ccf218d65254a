/*
 * Binds each AXCateItem into an item_scroll_tab_list row by loading its icon, setting its name and
 * tinting the tag layout with the item's colour string. Tapping a row opens the item's scheme as
 * an ACTION_VIEW intent through the adapter's context.
 */
package com.talterex.axe.common.mixList

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.main.cate.AXCateItem

class AXScrollTabAdapter :
    BaseQuickAdapter<AXCateItem, BaseViewHolder>(R.layout.item_scroll_tab_list) {

    override fun convert(holder: BaseViewHolder, item: AXCateItem) {
        val imageView: RadiusImageView = holder.getView(R.id.image)
        val tvName: AppCompatTextView = holder.getView(R.id.name)
        val tagLayout: LinearLayoutCompat = holder.getView(R.id.tag_layout)

        imageView.loadImage(item.icon)
        tvName.text = item.name
        // bgColor must be a string Color.parseColor accepts, such as "#RRGGBB", because the parsed
        // value becomes the tag layout's tint.
        tagLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.bgColor))

        holder.itemView.setOnClickListener {
            // A null or empty scheme makes the tap do nothing. When no installed app handles the
            // URI, the ActivityNotFoundException is caught and the tap again has no effect.
            if (!TextUtils.isEmpty(item.scheme)) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme)))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
