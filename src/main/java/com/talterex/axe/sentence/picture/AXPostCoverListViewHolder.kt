/*
 * Holds the views of one cover row, looked up once when the row is inflated so binding does not
 * search the view tree again. The adapter creates these holders itself and casts to this type in
 * both convert methods, setting text, images, visibility and click handlers on these fields.
 */
package com.talterex.axe.sentence.picture

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

class AXPostCoverListViewHolder(itemView: View): BaseViewHolder(itemView) {

    val imv_avatar: RadiusImageView = itemView.findViewById(R.id.imv_avatar)
    val tv_nick_name: TextView = itemView.findViewById(R.id.tv_nick_name)
    val tv_date: TextView = itemView.findViewById(R.id.tv_date)
    val imv_more_menu: ImageView = itemView.findViewById(R.id.imv_more_menu)
    val imv_cover: RadiusImageView = itemView.findViewById(R.id.imv_cover)
    /**
     * Both cards act as click targets and are hidden for covers whose source is not "user".
     */
    val layout_like: CardView = itemView.findViewById(R.id.layout_like)
    val layout_share: CardView = itemView.findViewById(R.id.layout_share)
    val imv_like: ImageView = itemView.findViewById(R.id.imv_like)
    val tv_cnt_like: TextView = itemView.findViewById(R.id.tv_cnt_like)
    val tv_cnt_share: TextView = itemView.findViewById(R.id.tv_cnt_share)
    val tv_content: TextView = itemView.findViewById(R.id.tv_content)
    val tv_source: TextView = itemView.findViewById(R.id.tv_source)
}
