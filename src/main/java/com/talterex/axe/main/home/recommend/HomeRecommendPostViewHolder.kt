/*
 * Holds one recommended-post row for a BaseViewHolder-based adapter, looking up each child view by
 * id once, when the holder is built, so that binding code reads plain fields instead of searching
 * the view tree on every bind. The views cover post content, post time and source, a books row
 * with a button, and like, comment, share and collect actions.
 */
package com.talterex.axe.main.home.recommend

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R

/**
 * itemView must be inflated from a layout that has these ids; findViewById returns null for a
 * missing id, and these platform-typed fields accept that without failing.
 */
class HomeRecommendPostViewHolder (itemView: View)  : BaseViewHolder(itemView){
    var imv_cover = itemView.findViewById<AppCompatImageView>(R.id.imv_cover)
    var tv_content = itemView.findViewById<AppCompatTextView>(R.id.tv_content)

   //      PostTime
   var week = itemView.findViewById<AppCompatTextView>(R.id.week)
    var day = itemView.findViewById<AppCompatTextView>(R.id.day)
    var tv_source = itemView.findViewById<TextView>(R.id.tv_source)
    var date_now =itemView.findViewById<TextView>(R.id.date_now)

    var tv_books = itemView.findViewById<TextView>(R.id.tv_books)
    var vip_to_advertise= itemView.findViewById<RadiusButton>(R.id.vip_to_advertise)
    /**
     * Container for the books row, so binding can show or hide the whole row.
     */
    var tv_books_layout = itemView.findViewById<LinearLayoutCompat>(R.id.tv_books_layout)

    // 点赞
    var imv_like = itemView.findViewById<ImageView>(R.id.imv_like)
    var imv_comment = itemView.findViewById<ImageView>(R.id.imv_comment)
    var imv_share = itemView.findViewById<ImageView>(R.id.imv_share)
    var imv_collect = itemView.findViewById<ImageView>(R.id.imv_collect)
    var tv_like = itemView.findViewById<TextView>(R.id.tv_like)
    var imv_like_Layout = itemView.findViewById<LinearLayoutCompat>(R.id.imv_like_Layout)
    var imv_collect_layout = itemView.findViewById<LinearLayoutCompat>(R.id.imv_collect_layout)
    var tv_comment = itemView.findViewById<TextView>(R.id.tv_comment)
    var tv_collect = itemView.findViewById<TextView>(R.id.tv_collect)
}
