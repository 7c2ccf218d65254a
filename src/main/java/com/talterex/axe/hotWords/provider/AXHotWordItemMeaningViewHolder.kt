/*
 * Looks up the child views of a hot-word meaning row once, when the holder is created, so binding
 * does not search the view tree on each pass.
 */
package com.talterex.axe.hotWords.provider

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

/**
 * Each findViewById must match a view of the matching type in item_hot_word_meaning, or
 * construction fails when a lookup returns null for a non-null property.
 */
class AXHotWordItemMeaningViewHolder(itemView: View) :
        BaseViewHolder(itemView) {
    var imageUser:RadiusImageView
    var imvShare:AppCompatImageView
    var userName:TextView
    var word_text:TextView
    var tv_content:TextView
    var imv_cover:RadiusImageView
    var layout_like:LinearLayout
    var imv_like:ImageView
    var tv_like_count:TextView
    var tv_comment_count:TextView
    var imv_like_layout:ConstraintLayout

    init {
        imageUser = itemView.findViewById(R.id.image_user)
        imvShare = itemView.findViewById(R.id.imv_share)
        userName = itemView.findViewById(R.id.user_name)
        word_text = itemView.findViewById(R.id.word_text)
        tv_content = itemView.findViewById(R.id.tv_content)
        imv_cover = itemView.findViewById(R.id.imv_cover)
        layout_like = itemView.findViewById(R.id.layout_like)
        imv_like = itemView.findViewById(R.id.imv_like)
        // This holds the R.id.tv_like view, the same view the payload convert fetches by id.
        tv_like_count = itemView.findViewById(R.id.tv_like)
        tv_comment_count = itemView.findViewById(R.id.tv_comment)
        // This container, not the icon, receives the like click in the provider.
        imv_like_layout = itemView.findViewById(R.id.imv_like_layout)
    }
}
