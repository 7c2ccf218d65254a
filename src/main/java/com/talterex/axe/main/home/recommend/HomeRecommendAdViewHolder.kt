/*
 * Looks up the views of the full-screen ad item once per holder, so
 * HomeRecommendAdProvider.convert can set them on every bind without searching again. The
 * big-image fields serve the "big_pic" branch, and the rest serve the native card.
 */
package com.talterex.axe.main.home.recommend

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import android.widget.TextView

class HomeRecommendAdViewHolder(itemView: View) :
    BaseViewHolder(itemView) {

    /**
     * findViewById returns null when an id is absent from the inflated layout. Because the result
     * is a platform type, that null only fails when convert uses the field.
     */
    var imv_cover_ad_big_image = itemView.findViewById<RadiusImageView>(R.id.imv_cover_ad_big_image)
    var imv_cover_ad = itemView.findViewById<RadiusImageView>(R.id.imv_cover_ad)
    var tv_source_ad = itemView.findViewById<TextView>(R.id.tv_source_ad)
    var date_now_ad = itemView.findViewById<TextView>(R.id.date_now_ad)
    var tv_books = itemView.findViewById<TextView>(R.id.tv_books)
    var day = itemView.findViewById<TextView>(R.id.day)
    var week = itemView.findViewById<TextView>(R.id.week)
    var title_tv_ad = itemView.findViewById<TextView>(R.id.title_tv_ad)
    var vip_to_advertise = itemView.findViewById<RadiusButton>(R.id.vip_to_advertise)
    var ad_view = itemView.findViewById<RadiusButton>(R.id.ad_view)
    var layout_ad = itemView.findViewById<ConstraintLayout>(R.id.layout_ad)
    var layout_ad_big_image = itemView.findViewById<ConstraintLayout>(R.id.layout_ad_big_image)
}
