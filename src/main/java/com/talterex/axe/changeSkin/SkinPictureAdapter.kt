/*
 * Shows skin preview images from their URLs in a list. Every picture uses the same aspect ratio
 * given to the constructor, and each image can be opened in the image viewer.
 */
package com.talterex.axe.changeSkin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.image.enableImageViewer

class SkinPictureAdapter(var picAspectRatio: Float) : QuickRecyclerAdapter<String, BaseViewHolder>(R.layout.item_skin_picture) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.item_skin_picture, null, false)
        return SkinPictureHolder(itemView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val h = holder as SkinPictureHolder

        // picAspectRatio is the same for every row, so all previews keep one shape.
        h.imv_picture.loadImage(item, picAspectRatio, true)
        h.imv_picture.enableImageViewer()
    }



}
