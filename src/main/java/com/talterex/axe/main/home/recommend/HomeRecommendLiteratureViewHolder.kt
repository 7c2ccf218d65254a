/*
 * Holds direct references to the views of a recommendation item layout, looked up once when the
 * holder is built so that binding code can set them without searching the view tree again. The
 * fields fall into two groups, one for a compact layout and one for a big-image layout.
 */
package com.talterex.axe.main.home.recommend

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

class HomeRecommendLiteratureViewHolder(itemView: View) : BaseViewHolder(itemView) {
    /**
     * Views of the compact layout. findViewById returns null when the inflated layout has no view
     * with that id, so these fields can be null.
     */
    var layout_ad = itemView.findViewById<ConstraintLayout>(R.id.layout_ad)
    var imv_cover_ad = itemView.findViewById<RadiusImageView>(R.id.imv_cover_ad)
    var title_tv_ad = itemView.findViewById<TextView>(R.id.title_tv_ad)
    var date_now_ad = itemView.findViewById<TextView>(R.id.date_now_ad)
    var tv_source_ad = itemView.findViewById<TextView>(R.id.tv_source_ad)
    var tv_books = itemView.findViewById<TextView>(R.id.tv_books)

    /**
     * Views of the big-image layout: a cover, date fields, a bottom title, a close icon and three
     * buttons. They follow the same null rule as the compact group.
     */
    var layout_ad_big_image = itemView.findViewById<ConstraintLayout>(R.id.layout_ad_big_image)
    var imv_cover_ad_big_image = itemView.findViewById<RadiusImageView>(R.id.imv_cover_ad_big_image)
    var week = itemView.findViewById<TextView>(R.id.week)
    var day = itemView.findViewById<TextView>(R.id.day)
    var tv_title_bottom = itemView.findViewById<TextView>(R.id.tv_title_bottom)
    var iv_close = itemView.findViewById<AppCompatImageView>(R.id.iv_close)
    var vip_to_advertise = itemView.findViewById<RadiusButton>(R.id.vip_to_advertise)
    var ad_view = itemView.findViewById<RadiusButton>(R.id.ad_view)
    var btn_promotion = itemView.findViewById<RadiusButton>(R.id.btn_promotion)
}
