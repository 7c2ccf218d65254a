/*
 * Looks up the row's child views once for each holder, so the adapter binds through fields instead
 * of repeated view lookups.
 */
package com.talterex.axe.user

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

class SimpleUserViewHolder(itemView: View): BaseViewHolder(itemView) {
    var tv_nick_name = itemView.findViewById<TextView>(R.id.tv_nick_name)
    var imv_avatar = itemView.findViewById<RadiusImageView>(R.id.imv_avatar)
    var tv_intro = itemView.findViewById<TextView>(R.id.tv_intro)
    var tv_id = itemView.findViewById<TextView>(R.id.tv_id)
    /**
     * The adapter uses this button either as follow/unfollow or as the account-switch action,
     * depending on its type.
     */
    var bt_follow = itemView.findViewById<RadiusButton>(R.id.bt_follow)
    var imv_account_vip = itemView.findViewById<AppCompatImageView>(R.id.imv_account_vip)
}
