/*
 * Binds an account menu entry into the larger vertical cell layout, using the same steps as the
 * plain vertical adapter. It sets the icon and tint, the title, the click handler through the
 * item's clickInterceptor array, and a badge when a badgeKey is present.
 */
package com.talterex.axe.main.account

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.talterex.axe.R
import com.talterex.axe.extension.setOnClickListener

class AXAccountMenuItemVerticalBigImageAdapter : BaseQuickAdapter<AXAccountMenuItem, BaseViewHolder>(R.layout.item_account_menu_item_vertical_big) {
    override fun convert(helper: BaseViewHolder, item: AXAccountMenuItem) {
        val imvIcon = helper.getView<ImageView>(R.id.imv_icon)
        val titleView = helper.getView<TextView>(R.id.tv_title)
        val viewBadge = helper.getView<View>(R.id.view_badge)

        // The image is set only for a non-null icon. A null icon hides the view on the next line
        // rather than clearing its image.
        if (item.icon != null) imvIcon.setImageResource(item.icon!!)
        imvIcon.isShow(item.icon != null)
        imvIcon.skinSetImageTintList(context, item.iconTint)
        titleView.text = item.title

        // The click body reads adapterPosition at tap time, not at bind time.
        helper.itemView.setOnClickListener(*item.clickInterceptor) { item.onClick(item, helper.adapterPosition) }

        // An existing badge view for this key is reused, otherwise one is created. It is bound
        // centred onto view_badge.
        if (item.badgeKey != null) {
            (BadgeManager2.getBadgeView(context, item.badgeKey)
                ?: BadgeManager2.createBadgeView(context, item.badgeKey))
                .bindTarget(viewBadge)
                .setBadgeGravity(Gravity.CENTER)
        }
    }
}
