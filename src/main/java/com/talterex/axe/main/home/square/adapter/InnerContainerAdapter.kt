/*
 * Shows the images of a list of MoodImageBean inside a PhotoContents view, using each bean's cover
 * as the image URL. Holders are chosen by item count. A lone image gets the single-image layout
 * with 8dp rounded corners. Two or more use the grid cell layout, and each cell can open an image
 * viewer over all covers. updateData replaces the shared datas list and addMore appends to it, and
 * both then notify the view so it rebinds.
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
import com.talterex.axe.bean.MoodImageBean
import com.talterex.axe.image.enableImageViewer

class InnerContainerAdapter(var context: Context, var datas: ArrayList<MoodImageBean>, var isCanShowMore: Boolean = true) :
    PhotoContents.Adapter<PhotoContents.ViewHolder>() {

    override fun getItemCount(): Int {
        return datas.size
    }

    fun updateData(datas: ArrayList<MoodImageBean>) {
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    fun addMore(datas: ArrayList<MoodImageBean>) {
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * The layout is picked from the size of the whole list, not from position, so every holder
     * created while the list holds exactly one item is a SingleViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, position: Int): PhotoContents.ViewHolder {
        return if (itemCount == 1) {
            SingleViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_img_single, parent, false))
        } else {
            ViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_img, parent, false))
        }
    }

    override fun onBindViewHolder(viewHolder: PhotoContents.ViewHolder, position: Int) {
        if (viewHolder is SingleViewHolder) {
            // 8.getDp() turns 8 dp into pixels for the corner radius.
            viewHolder.iv?.let { ImageLoader.displayRoundedImage(it, datas[position].cover, 8.getDp()) }
        } else if (viewHolder is ViewHolder) {
            val imageView = viewHolder.iv
            // Beans whose cover is null are left out of the viewer list, and position is passed as
            // the index the viewer starts at.
            val urls = datas.mapNotNull { data -> data.cover }

            // With isCanShowMore false the cell only shows its picture and gets no viewer here.
            if (isCanShowMore) {
                imageView?.let { it.enableImageViewer(ArrayList(urls), position) }
            }
            imageView?.loadImage(datas[position].cover)

        }
    }

    class ViewHolder(rootView: View) : PhotoContents.ViewHolder(rootView) {
        var iv: RadiusImageView? = findViewById(R.id.iv_img) as RadiusImageView?
    }

    class SingleViewHolder(rootView: View) : PhotoContents.ViewHolder(rootView) {
        var iv: AppCompatImageView? = findViewById(R.id.iv_img) as AppCompatImageView?
    }
}
