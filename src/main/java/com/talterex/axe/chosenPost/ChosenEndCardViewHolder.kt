/*
 * Holds the end card's five views, looked up by id once when the holder is created, so
 * ChosenEndCardProvider's convert can set them directly.
 */
package com.talterex.axe.chosenPost

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

class ChosenEndCardViewHolder(itemView: View) : BaseViewHolder(itemView) {
    var imv_cover : RadiusImageView = itemView.findViewById(R.id.imv_cover)
    var tv_title : TextView = itemView.findViewById(R.id.tv_title)
    var tv_content : TextView = itemView.findViewById(R.id.tv_content)
    var tv_foot : TextView = itemView.findViewById(R.id.tv_foot)
    var tv_link : TextView = itemView.findViewById(R.id.tv_link)
}
