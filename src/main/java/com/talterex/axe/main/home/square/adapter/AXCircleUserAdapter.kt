/*
 * Binds a row of user avatars, loading each one and pulling every avatar after the first back with
 * a negative start margin so they overlap.
 */
package com.talterex.axe.main.home.square.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXUser

class AXCircleUserAdapter : BaseQuickAdapter<AXUser, BaseViewHolder>(R.layout.item_circle_user_item, null) {

    override fun convert(holder: BaseViewHolder, item: AXUser) {
        val index = getItemPosition(item)
        val userImage = holder.getView<RadiusImageView>(R.id.user_image)
        userImage.loadImage(item.avatar)
        val layoutParams = userImage.layoutParams as ViewGroup.MarginLayoutParams
        // The first item's margin is set back to zero explicitly, because a recycled holder may
        // still carry the negative margin from another position.
        layoutParams.marginStart = (if (index == 0) 0 else -10).dp
        userImage.layoutParams = layoutParams
    }
}
