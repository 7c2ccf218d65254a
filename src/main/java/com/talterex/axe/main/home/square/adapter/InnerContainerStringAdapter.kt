/*
 * Shows a list of image URL strings inside a PhotoContents view, with each element being the image
 * address itself. Holders are chosen by item count. One item binds a single-image holder with 8dp
 * rounded corners. Two or more use the item_friends_circle_img cell layout, whose image can open a
 * viewer over the whole list. updateData replaces the shared datas list and addMore appends to it,
 * and each then notifies the view to rebind.
 */
package com.talterex.axe.main.home.square.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_common_ui.widget.photoContents.PhotoContents
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.image.enableImageViewer

class InnerContainerStringAdapter(var context: Context, var datas: ArrayList<String>, var isCanShowMore: Boolean = true) :
    PhotoContents.Adapter<PhotoContents.ViewHolder>() {

    override fun getItemCount(): Int {
        return datas.size
    }

    fun updateData(datas: ArrayList<String>) {
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    fun addMore(datas: ArrayList<String>) {
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * The choice depends on the whole list size, so any holder created while exactly one URL is
     * held is a SingleViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, position: Int): PhotoContents.ViewHolder {
        return if (itemCount == 1) {
            SingleViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_img_single, parent, false))
        } else {
            ViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_friends_circle_img, parent, false))
        }
    }

    override fun onBindViewHolder(viewHolder: PhotoContents.ViewHolder, position: Int) {
        if (viewHolder is SingleViewHolder) {
            viewHolder.iv?.let { ImageLoader.displayRoundedImage(it, datas[position], 8.getDp()) }
        } else if (viewHolder is ViewHolder) {
            val imageView = viewHolder.iv
            // mapNotNull over non-null Strings keeps every element, so urls is a copy of datas and
            // its indices match position.
            val urls = datas.mapNotNull { data -> data }

            // When isCanShowMore is false the cell just loads its picture and no viewer is
            // attached.
            if (isCanShowMore) {
                imageView?.let { it.enableImageViewer(ArrayList(urls), position) }
            }

            imageView?.loadImage(datas[position])
        }
    }

    class ViewHolder(rootView: View) : PhotoContents.ViewHolder(rootView) {
        var iv: RadiusImageView? = findViewById(R.id.iv_img) as RadiusImageView?
    }

    class SingleViewHolder(rootView: View) : PhotoContents.ViewHolder(rootView) {
        var iv: AppCompatImageView? = findViewById(R.id.iv_img) as AppCompatImageView?
    }
}
