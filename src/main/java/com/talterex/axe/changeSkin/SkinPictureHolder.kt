/*
 * Holds the rounded preview image for SkinPictureAdapter rows.
 */
package com.talterex.axe.changeSkin

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

class SkinPictureHolder(itemView: View) : BaseViewHolder(itemView) {
    var imv_picture: RadiusImageView = itemView.findViewById(R.id.imv_picture)
}
