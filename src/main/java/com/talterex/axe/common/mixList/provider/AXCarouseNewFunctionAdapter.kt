/*
 * Supplies the image pages of a carousel banner, one page per string in items, with each string
 * handed to the cover view's image loader together with AXSDImageConverter. The context is
 * captured in onAttachedToRecyclerView and then used by onCreateHolder, so the adapter must be
 * attached before any holder is created. Each holder inflates the carousel image layout and looks
 * up its cover and button views.
 */
package com.talterex.axe.common.mixList.provider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.image.AXSDImageConverter
import com.youth.banner.adapter.BannerAdapter

class AXCarouseNewFunctionAdapter(var items: ArrayList<String>) :
    BannerAdapter<String, AXCarouseNewFunctionAdapter.ImageItemViewHolder>(items) {
    /**
     * Set only in onAttachedToRecyclerView; reading it before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mContext = recyclerView.context
    }

    override fun onBindView(
        holder: ImageItemViewHolder, data: String, position: Int, size: Int
    ) {
        holder.imv_cover.loadImage(data, 0f, false, AXSDImageConverter)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder {
        return ImageItemViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_cate_carousel_image_item, parent, false
            ).apply {
                // Replaces the inflated params with MATCH_PARENT in both directions, because
                // ViewPager2 rejects pages that do not fill it.
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            })
    }

    inner class ImageItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imv_cover: RadiusImageView = itemView.findViewById(R.id.imv_cover)
        val ad_view: RadiusButton = itemView.findViewById(R.id.ad_view)
    }
}
