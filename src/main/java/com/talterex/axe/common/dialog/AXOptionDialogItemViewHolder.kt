/*
 * Holds the icon and title views of one option row, looked up once when the holder is created.
 */
package com.talterex.axe.common.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R

class AXOptionDialogItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
    var imv_icon: ImageView = itemView.findViewById(R.id.imv_icon)
    var tv_title: TextView = itemView.findViewById(R.id.tv_title)
}
