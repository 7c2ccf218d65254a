/*
 * Holds the views of the home recommend refresh card so that binding code can set them directly.
 * Every view is looked up once by id when the holder is built, so findViewById is not repeated on
 * each bind. The fields fall into four groups: a title row with help icon, hint, link and refresh
 * count; a countdown card with hour, minute and second text plus a login card; a watch-video row;
 * and a member row.
 */
package com.talterex.axe.main.home.recommend

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R

/**
 * 首页推荐刷新卡片（item_home_recommend_refresh_card）的 ViewHolder，创建时查找一次各个 View
 */
class HomeRecommendRefreshViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * If the inflated layout lacks one of these ids, that field holds null and fails only where it
     * is later used.
     */
    var layout_title = itemView.findViewById<RelativeLayout>(R.id.layout_title)
    var tv_title = itemView.findViewById<TextView>(R.id.tv_title)
    var imv_help = itemView.findViewById<ImageView>(R.id.imv_help)
    var tv_hint = itemView.findViewById<TextView>(R.id.tv_hint)
    var tv_link = itemView.findViewById<TextView>(R.id.tv_link)
    var tv_refresh_count = itemView.findViewById<TextView>(R.id.tv_refresh_count)

    // 倒计时
    var cv_count_down = itemView.findViewById<CardView>(R.id.cv_count_down)
    var tv_hour = itemView.findViewById<TextView>(R.id.tv_hour)
    var tv_minute = itemView.findViewById<TextView>(R.id.tv_minute)
    var tv_second = itemView.findViewById<TextView>(R.id.tv_second)
    var cv_login = itemView.findViewById<CardView>(R.id.cv_login)

    // 看视频刷新
    var layout_watch_video = itemView.findViewById<ConstraintLayout>(R.id.layout_watch_video)
    var imv_watch_video = itemView.findViewById<ImageView>(R.id.imv_watch_video)
    var tv_watch_video = itemView.findViewById<TextView>(R.id.tv_watch_video)

    // 开通会员
    var layout_member = itemView.findViewById<ConstraintLayout>(R.id.layout_member)
    var imv_member = itemView.findViewById<ImageView>(R.id.imv_member)
    var tv_member = itemView.findViewById<TextView>(R.id.tv_member)
}
