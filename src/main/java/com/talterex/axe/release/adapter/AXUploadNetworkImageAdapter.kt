/*
 * Shows already-uploaded image URLs from list as tiles, plus one add tile after the last image
 * while fewer than selectMax are present. getItemCount and getItemViewType together place that
 * tile at position list.size. onBindViewHolder wires the add tile to addImageClick, and wires each
 * image tile's close button to delete. delete changes the list passed to the constructor in place.
 */
package com.talterex.axe.release.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R
import java.util.ArrayList

/**
 * 编辑心情：已上传的网络图片地址，少于 selectMax 张时末尾显示添加按钮
 */
class AXUploadNetworkImageAdapter(internal var mcontext: Context, var list: ArrayList<String>) :
    RecyclerView.Adapter<AXUploadNetworkImageAdapter.ImageViewHolder>() {
    var addImageClick: (() -> Unit)? = null
    private val TYPE_CAMERA = 1
    private val TYPE_PICTURE = 2

    // 最多9张图片
    val selectMax: Int = 9

    /**
     * The guard drops NO_POSITION, which a holder reports once it has been detached, and any index
     * past the end. When a removal brings the count from selectMax down to selectMax - 1, the add
     * tile reappears and is inserted at the end. For example, 9 images become 8: one row is
     * removed and the add tile is inserted at index 8, so 9 rows remain.
     */
    fun delete(position: Int) {
        if (position != RecyclerView.NO_POSITION && list.size > position) {
            list.removeAt(position)
            notifyItemRemoved(position)
            if (list.size == selectMax - 1) notifyItemInserted(list.size)
            notifyItemRangeChanged(position, list.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view: View =
            LayoutInflater.from(mcontext).inflate(R.layout.item_upload_pictures, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Both view types inflate the same layout, so the add tile and an image tile differ only
        // in what is bound here.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.image.setImageResource(com.renroria.lib_res.R.drawable.ic_release_mood_add)
            holder.image.setOnClickListener {
                addImageClick?.invoke()
            }
            holder.close.isShow(false)
        } else {
            holder.close.isShow(true)
            holder.close.setOnClickListener {
                delete(holder.absoluteAdapterPosition)
            }
            // Image tiles have no tap action, and any listener left from an earlier bind is
            // cleared.
            holder.image.setOnClickListener(null)
            ImageLoader.displayImage(holder.image, list[position])
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 images give 4 rows, the last being the add tile. 9 images give 9 rows and
        // no add tile.
        return if (list.size < selectMax) list.size + 1 else list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == list.size) TYPE_CAMERA else TYPE_PICTURE
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: RadiusImageView = itemView.findViewById(R.id.image)
        var close: AppCompatImageView = itemView.findViewById(R.id.close)
    }
}
