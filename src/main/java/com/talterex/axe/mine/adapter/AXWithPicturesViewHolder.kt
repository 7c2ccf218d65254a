/*
 * Holds the views of one picture post row, looked up once when the holder is created.
 */
package com.talterex.axe.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

/**
 * The fields let the adapter bind rows without repeated lookups. A missing id in the inflated
 * layout leaves the matching field null, even though it is typed as a platform type.
 */
class AXWithPicturesViewHolder(itemView: View) : BaseViewHolder(itemView) {
    val imv_cover = itemView.findViewById<RadiusImageView>(R.id.imv_cover)
    val layout_like = itemView.findViewById<CardView>(R.id.layout_like)
    val layout_share = itemView.findViewById<CardView>(R.id.layout_share)
    val imv_like = itemView.findViewById<ImageView>(R.id.imv_like)
    val tv_cnt_like = itemView.findViewById<TextView>(R.id.tv_cnt_like)
    val tv_cnt_share = itemView.findViewById<TextView>(R.id.tv_cnt_share)
    val tv_content = itemView.findViewById<TextView>(R.id.tv_content)
    val tv_source = itemView.findViewById<TextView>(R.id.tv_source)
}
