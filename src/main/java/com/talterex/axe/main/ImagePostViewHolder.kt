/*
 * Finds each child view of item_recommend_post once, when the holder is built, so
 * ImagePostItemProvider reuses the references on every bind instead of searching the view tree.
 * Each field has a non-null type, so if the inflated layout lacks one of these ids, the holder
 * throws NullPointerException while it is being built.
 */
package com.talterex.axe.main

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.common.view.AXAutoHideTextView
import com.talterex.axe.common.view.AXReadMoreTextView

/**
 * itemView is the layout inflated in ImagePostItemProvider.onCreateViewHolder.
 */
class ImagePostViewHolder(itemView: View) : BaseViewHolder(itemView) {

    val imv_cover: RadiusImageView = itemView.findViewById<RadiusImageView>(R.id.imv_cover)
    val imv_like: ImageView = itemView.findViewById<ImageView>(R.id.imv_like)
    var imv_collect: ImageView = itemView.findViewById<ImageView>(R.id.imv_collect)
    val imv_share: ImageView = itemView.findViewById<ImageView>(R.id.imv_share)

    /**
     * The provider shows or hides this wrapper and writes the topic text into bt_topic inside it.
     */
    var layout_bt_topic: FrameLayout = itemView.findViewById<FrameLayout>(R.id.layout_bt_topic)
    val bt_topic: RadiusButton = itemView.findViewById<RadiusButton>(R.id.bt_topic)

    val tv_content: AXReadMoreTextView = itemView.findViewById<AXReadMoreTextView>(R.id.tv_content)
    var layout_source: LinearLayout = itemView.findViewById<LinearLayout>(R.id.layout_source)
    val tv_author: AXAutoHideTextView = itemView.findViewById<AXAutoHideTextView>(R.id.tv_author)
    val tv_works: AXAutoHideTextView = itemView.findViewById<AXAutoHideTextView>(R.id.tv_works)

    /**
     * ImagePostItemProvider writes this and the comment count; it does not set tv_collect_count.
     */
    var tv_like_count: TextView = itemView.findViewById<TextView>(R.id.tv_like_count)

    var tv_comment_count: TextView = itemView.findViewById<TextView>(R.id.tv_comment_count)
    var tv_collect_count: TextView = itemView.findViewById<TextView>(R.id.tv_collect_count)

    /**
     * ImagePostItemProvider does not touch these action layouts or imv_share.
     */
    var layout_like: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.layout_like)
    var layout_comment: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.layout_comment)
    var layout_share: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.layout_share)
    var layout_collect: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.layout_collect)

}
