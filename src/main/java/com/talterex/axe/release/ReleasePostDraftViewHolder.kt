/*
 * Looks up each view of a draft row once when the holder is created, so the adapter can bind
 * fields directly instead of searching the view tree on every bind. Every lookup runs against the
 * itemView passed in, which the adapter inflates from the draft item layout.
 */
package com.talterex.axe.release

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.common.view.AXAutoHideTextView

class ReleasePostDraftViewHolder(itemView: View) : BaseViewHolder(itemView) {
    /**
     * Taps on this icon reach the adapter's child click listener through the id registered with
     * addChildClickViewIds.
     */
    val imv_more_menu = itemView.findViewById<ImageView>(R.id.imv_more_menu)
    val imv_cover = itemView.findViewById<RadiusImageView>(R.id.imv_cover)
    var layout_bt_topic = itemView.findViewById<FrameLayout>(R.id.layout_bt_topic)
    val bt_topic = itemView.findViewById<RadiusButton>(R.id.bt_topic)
    val tv_content = itemView.findViewById<TextView>(R.id.tv_content)
    val tv_author = itemView.findViewById<AXAutoHideTextView>(R.id.tv_author)
    val tv_works = itemView.findViewById<AXAutoHideTextView>(R.id.tv_works)
    val tv_date = itemView.findViewById<TextView>(R.id.tv_date)
}
