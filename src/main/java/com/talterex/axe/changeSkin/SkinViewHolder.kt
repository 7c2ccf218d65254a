/*
 * Caches the views that SkinAdapter fills for one skin cell: name, cover, in-use mark, free tag
 * and the paid tag group with its member and point icons.
 */
package com.talterex.axe.changeSkin

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

class SkinViewHolder(itemView: View) : BaseViewHolder(itemView) {
    var tv_name: TextView = itemView.findViewById(R.id.tv_name)
    var imv_cover: RadiusImageView = itemView.findViewById(R.id.imv_cover)
    var imv_in_use: ImageView = itemView.findViewById(R.id.imv_in_use)
    var tv_free: TextView = itemView.findViewById(R.id.tv_free)
    var layout_not_free: ViewGroup = itemView.findViewById(R.id.layout_not_free)
    var imv_member: ImageView = itemView.findViewById(R.id.imv_member)
    var imv_point: ImageView = itemView.findViewById(R.id.imv_point)
}
