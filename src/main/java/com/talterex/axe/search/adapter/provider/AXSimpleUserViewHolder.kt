/*
 * Caches the views of the simple user row, found by id once when the holder is created: nickname,
 * avatar, official badge, intro, ID and follow button. AXSimpleUserProvider binds these views.
 */
package com.talterex.axe.search.adapter.provider

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

/**
 * Each lookup runs in the constructor, so a field keeps the same view for the holder's life unless
 * it is reassigned.
 */
class AXSimpleUserViewHolder(itemView: View) : BaseViewHolder(itemView) {
    var tv_nick_name = itemView.findViewById<TextView>(R.id.tv_nick_name)
    var imv_avatar = itemView.findViewById<RadiusImageView>(R.id.imv_avatar)
    var imv_user_identification = itemView.findViewById<AppCompatImageView>(R.id.imv_user_identification)
    var tv_intro = itemView.findViewById<TextView>(R.id.tv_intro)
    var tv_id = itemView.findViewById<TextView>(R.id.tv_id)
    var bt_follow = itemView.findViewById<RadiusButton>(R.id.bt_follow)

}
