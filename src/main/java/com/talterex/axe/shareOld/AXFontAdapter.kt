/*
 * Shows each AXFont from fontList as one item_font row. Each row displays the font's size and a
 * cover: a bundled drawable for the entry named "默认字体", or an image loaded from the cover URL for
 * any other entry. The row background shows whether the font is selected, and a download overlay
 * appears unless the font is fully downloaded. getItemViewType returns the position, so every row
 * has its own view type.
 */
package com.talterex.axe.shareOld

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R

import me.jessyan.autosize.utils.AutoSizeUtils

class AXFontAdapter(internal var mcontext: Context, private val fontList: List<AXFont>) :
    RecyclerView.Adapter<AXFontAdapter.FontViewHolder>() {

    interface RecyclerFontOnClickListener {
        fun OnClickRVFont(style : Int)
    }

    inner class FontViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row views are looked up once per holder, when it is created.
         */
        var layout_font_color_background: RelativeLayout = itemView.findViewById(R.id.layout_font_color_background)
        var imv_font_cover: ImageView = itemView.findViewById(R.id.imv_font_cover)
        var tv_size: TextView = itemView.findViewById(R.id.tv_size)
        var layout_download: RelativeLayout = itemView.findViewById(R.id.layout_download)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val view = LayoutInflater.from(mcontext).inflate(R.layout.item_font, parent, false)
        return FontViewHolder(view)
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        var model = fontList[position]
        holder.tv_size.text = model.size
        // The default font is recognised only by its exact display name. The 25pt padding,
        // converted to pixels, makes the bundled drawable display smaller inside the view.
        if (model.name.equals("默认字体")){
            holder.imv_font_cover.setImageResource(R.drawable.font_default)
            val padding = AutoSizeUtils.pt2px(mcontext, 25f)
            holder.imv_font_cover.setPadding(padding, padding, padding, padding)
        } else {
            // The padding is cleared so that a rebound holder does not keep padding left over from
            // the default-font case.
            holder.imv_font_cover.setPadding(0 ,0 ,0 ,0)
            ImageLoader.displayImage(holder.imv_font_cover, model.cover)
        }
        // A null or false value both show the unselected background colour.
        if (model.isSelected == true){
            holder.layout_font_color_background.skinSetBackgroundColor(mcontext, com.renroria.lib_res.R.color.skin_content_normal_color_2)
        } else {
            holder.layout_font_color_background.skinSetBackgroundColor(mcontext, com.renroria.lib_res.R.color.skin_background_normal_color_2)
        }
        // Only status 2 (download complete) hides the download overlay; null or any other value
        // shows it.
        if (model.downloadStatus == null || model.downloadStatus != 2) {
            holder.layout_download.visibility = View.VISIBLE
        } else {
            holder.layout_download.visibility = View.GONE
        }
    }
    override fun getItemCount() = fontList.size
    /**
     * Because the position is used as the view type, RecyclerView reuses a holder only for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int = position
}
