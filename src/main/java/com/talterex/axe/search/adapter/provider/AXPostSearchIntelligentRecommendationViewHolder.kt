/*
 * Holds direct references to each child view of the recommendation row. They are looked up once
 * when the holder is created, so binding a recycled row reads fields instead of searching the view
 * tree again.
 */
package com.talterex.axe.search.adapter.provider

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

/**
 * findViewById returns null for an id missing from the inflated layout, so every field depends on
 * the layout the provider passes in.
 */
class AXPostSearchIntelligentRecommendationViewHolder(view: View) : BaseViewHolder(view) {
    var tv_content = view.findViewById<TextView>(R.id.tv_content)
    var tv_works = view.findViewById<TextView>(R.id.tv_works)
    var tv_author = view.findViewById<TextView>(R.id.tv_author)
    var tv_like_count = view.findViewById<TextView>(R.id.tv_like_count)
    var tv_comment_count = view.findViewById<TextView>(R.id.tv_comment_count)
    var tv_user_name = view.findViewById<TextView>(R.id.tv_user_name)
    var tv_works_layout = view.findViewById<LinearLayoutCompat>(R.id.tv_works_layout)
    var imv_user_avatar = view.findViewById<RadiusImageView>(R.id.imv_user_avatar)
    var view_line = view.findViewById<View>(R.id.view_line)
}
