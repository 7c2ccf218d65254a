/*
 * Binds image URL strings to topic_picture_item, sizing each image view from ImageLoader's
 * computed width and height before loading it.
 */
package com.talterex.axe.topic

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R

class AXTopicPictureAdapter :
    QuickRecyclerAdapter<String, BaseViewHolder>(R.layout.topic_picture_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<RadiusImageView>(R.id.image)
        ImageLoader.getTopicImageWidthHeight(context, item) { w, h ->
            val p = imageView.layoutParams
            // The size is applied before loadImage, so the picture loads into its final bounds.
            p.width = w
            p.height = h
            imageView.layoutParams = p
            imageView.loadImage(item)
        }
    }
}
