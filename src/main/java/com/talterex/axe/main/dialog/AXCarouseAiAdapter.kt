/*
 * Feeds a banner carousel with drawable resource ids, one page per id. Each id is shown as an
 * image in an inflated item layout. The context comes from the attached RecyclerView and is used
 * to create each page.
 */
package com.talterex.axe.main.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.youth.banner.adapter.BannerAdapter

class AXCarouseAiAdapter(var items: ArrayList<Int>) : BannerAdapter<Int, AXCarouseAiAdapter.ImageItemViewHolder>(items) {

    /**
     * Set when the adapter is attached to a RecyclerView. onCreateHolder reads it, so creating
     * holders before attachment throws on the lateinit access.
     */
    private lateinit var mContext: Context

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mContext = recyclerView.context
    }

    override fun onBindView(holder: ImageItemViewHolder, data: Int, position: Int, size: Int) {
        // Each data value is treated as a drawable resource id and set directly on the cover
        // image.
        holder.imv_cover.setImageResource(data)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_carousel_image_item, parent, false)
        // Forces each page to fill the banner in both directions, replacing whatever size the item
        // layout declared.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.layoutParams = params
        return ImageItemViewHolder(view)
    }

    inner class ImageItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imv_cover: RadiusImageView = itemView.findViewById(R.id.imv_cover)
        val ad_view: RadiusButton = itemView.findViewById(R.id.ad_view)
    }

}
