/*
 * Caches the four views of one sign-in cell (background, date badge, icon and action button),
 * which SignInAdapter restyles on each bind by status.
 */
package com.talterex.axe.userRights

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R

class SignInItemViewHolder(itemView: View) : BaseViewHolder(itemView){
    var rb_bg : RadiusButton = itemView.findViewById(R.id.rb_bg)
    var rb_date : RadiusButton = itemView.findViewById(R.id.rb_date)
    var imv_image : ImageView = itemView.findViewById(R.id.imv_image)
    var rb_button : RadiusButton = itemView.findViewById(R.id.rb_button)
}
