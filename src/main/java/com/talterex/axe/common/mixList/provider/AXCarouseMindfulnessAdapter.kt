/*
 * Supplies banner pages from a list of drawable resource ids. Each page shows its id full size in
 * the carousel image layout, with no padding and no click handling. mContext comes from the
 * RecyclerView the adapter attaches to, so holders can only be created after that attachment.
 */
package com.talterex.axe.common.mixList.provider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.youth.banner.adapter.BannerAdapter

class AXCarouseMindfulnessAdapter(
    var items: ArrayList<Int>) :
    BannerAdapter<Int, AXCarouseMindfulnessAdapter.ImageItemViewHolder>(items) {

    /**
     * This is lateinit, so inflating before onAttachedToRecyclerView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mContext = recyclerView.context
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_cate_carousel_image_item, parent, false)
        // MATCH_PARENT in both directions makes each page fill the banner.
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ImageItemViewHolder(view)
    }

    override fun onBindView(
        holder: ImageItemViewHolder,
        data: Int,
        position: Int,
        size: Int
    ) {
        // Each data value is used directly as a drawable resource id. position and size are not
        // used.
        holder.imv_cover.setImageResource(data)
    }


    /**
     * Holds only the cover image, because this layout's ad badge is never touched here.
     */
    inner class ImageItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imv_cover: RadiusImageView = itemView.findViewById(R.id.imv_cover)
    }
}
