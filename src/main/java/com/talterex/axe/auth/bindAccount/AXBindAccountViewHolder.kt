/*
 * Looks up the three views of the item_bind_account row once, when the holder is created, so the
 * adapter can set them directly for each bind.
 */
package com.talterex.axe.auth.bindAccount

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R

class AXBindAccountViewHolder(itemView: View) : BaseViewHolder(itemView) {
    var tv_account: TextView = itemView.findViewById(R.id.tv_account)
    var imv_account: ImageView = itemView.findViewById(R.id.imv_account)
    var tv_user_name: TextView = itemView.findViewById(R.id.tv_user_name)

}
