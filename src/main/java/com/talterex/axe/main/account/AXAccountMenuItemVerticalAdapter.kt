/*
 * Binds an account menu entry into a vertical cell with icon, title and an optional badge. Unlike
 * the horizontal adapter there is no hint, divider or switch. A tap only calls the item's onClick,
 * with the item's clickInterceptor array passed to the project's setOnClickListener extension.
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

class AXAccountMenuItemVerticalAdapter : BaseQuickAdapter<AXAccountMenuItem, BaseViewHolder>(R.layout.item_account_menu_item_vertical) {
    override fun convert(helper: BaseViewHolder, item: AXAccountMenuItem) {
        val imvIcon = helper.getView<ImageView>(R.id.imv_icon)
        val titleView = helper.getView<TextView>(R.id.tv_title)
        val viewBadge = helper.getView<View>(R.id.view_badge)

        if (item.icon != null) imvIcon.setImageResource(item.icon!!)
        // The tint is applied even when the icon is null; the next line hides the view in that
        // case.
        imvIcon.skinSetImageTintList(context, item.iconTint)
        imvIcon.isShow(item.icon != null)
        titleView.text = item.title

        // adapterPosition is read when the tap happens, so the callback receives the row's current
        // position.
        helper.itemView.setOnClickListener(*item.clickInterceptor) { item.onClick(item, helper.adapterPosition) }
        // 有角标key的按钮需要显示角标
        if (item.badgeKey != null) {
            (BadgeManager2.getBadgeView(context, item.badgeKey)
                ?: BadgeManager2.createBadgeView(context, item.badgeKey))
                .bindTarget(viewBadge)
                .setBadgeGravity(Gravity.CENTER)
        }
    }
}
