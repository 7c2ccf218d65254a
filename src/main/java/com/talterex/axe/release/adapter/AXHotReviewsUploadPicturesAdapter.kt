/*
 * Feeds a RecyclerView of picked LocalMedia pictures, followed by an add tile that appears only
 * while list holds fewer than selectMax pictures. Picture rows load their file through Glide and
 * have a close button that removes the item from the shared list. The add tile only calls
 * addImageClick. getItemCount and getItemViewType both compare positions with list.size, so any
 * change to list made elsewhere needs a notify call before the next layout.
 */
package com.talterex.axe.release.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.image.enableImageViewer
import java.util.ArrayList

class AXHotReviewsUploadPicturesAdapter(internal var mcontext: Context, var list: ArrayList<LocalMedia>) :
    RecyclerView.Adapter<AXHotReviewsUploadPicturesAdapter.ImageViewHolder>() {
    /**
     * Called when the add tile is tapped; while it is null, tapping the tile does nothing.
     */
    var addImageClick: (() -> Unit)? = null
    private val TYPE_CAMERA = 1
    private val TYPE_PICTURE = 2

    //    AX项目，最多传3张图片
    val selectMax: Int = 3


    /**
     * Ignores NO_POSITION and indexes past the end, so a tap on a row that is already being
     * removed is dropped.
     */
    fun delete(position: Int) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size > position) {
                list.removeAt(position)
                notifyItemRemoved(position)
                // Rebinds the rows from the removed index on, so each shifted picture's close
                // button and the add tile at the new end are bound again.
                notifyItemRangeChanged(position, list.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view: View =
            LayoutInflater.from(mcontext).inflate(R.layout.item_upload_pictures, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        //判断加号加载的图片
        if (viewType == TYPE_CAMERA) {
            holder.image.setImageResource(com.renroria.lib_res.R.drawable.ic_release_hot_reviews_add)
            holder.image.setOnClickListener {
                addImageClick?.invoke()
            }
            holder.close.isShow(false)
        } else {
            holder.close.isShow(true)
            holder.close.setOnClickListener {
                // Reads the position at tap time rather than the bound position, since earlier
                // deletions shift this row.
                delete(holder.absoluteAdapterPosition)
            }

            //加载图片
            val media: LocalMedia = list[position]

            // Content URIs are handed to Glide as a Uri only when the media was neither cut nor
            // compressed; otherwise the path string itself is loaded.
            val path: String = media.availablePath

            //加载图片
            Glide.with(mcontext)
                .asDrawable()
                .load(if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) Uri.parse(
                    path
                ) else path)
                .centerCrop()
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .apply(ImageLoader.options)
                .into(holder.image)

            holder.image.enableImageViewer()
        }
    }

    /**
     * With 2 pictures this returns 3 and row 2 is the add tile; with 3 pictures it returns 3 and
     * no add tile shows.
     */
    override fun getItemCount(): Int {
        return if (list.size < selectMax) {
            list.size + 1
        } else {
            list.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    /**
     * The add tile sits at index list.size, one past the last picture, and exists only when
     * getItemCount counts the extra row.
     */
    private fun isShowAddItem(position: Int): Boolean {
        return position == list.size
    }


    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: RadiusImageView = itemView.findViewById(R.id.image)
        var close: AppCompatImageView = itemView.findViewById(R.id.close)
    }
}
