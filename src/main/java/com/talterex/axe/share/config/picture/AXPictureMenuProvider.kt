/*
 * Renders AXPictureMenuModel cells inside the multi-type picture adapter. convert casts its item
 * without a check, so the adapter must route only menu models to this provider. Each cell gets
 * square cover proportions, its icon and its name. Its horizontal margins depend on where the cell
 * sits in the adapter's data.
 */
package com.talterex.axe.share.config.picture

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

/**
 *Description: 图片配置菜单provider
 */
class AXPictureMenuProvider: BaseItemProvider<Any>() {
    /**
     * The view type reuses the layout resource id, which keeps it apart from providers that
     * inflate other layouts.
     */
    override val itemViewType: Int get() {
        return R.layout.item_share_picture_menu
    }

    override val layoutId: Int get() {
        return R.layout.item_share_picture_menu
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val model = item as AXPictureMenuModel
        val layout = helper.getView<ConstraintLayout>(R.id.constraint_layout)
        getAdapter()?.apply {
            layout.layoutParams = (layout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Margins are computed from the item's index in the adapter. In a list with menus
                // at 0 and 1 and pictures after them, cell 0 gets a 16dp start margin and cell 1
                // gets 4dp. Only the last cell gets a 16dp end margin.
                marginStart = if(getItemPosition(item) == 0) 16.dp else 4.dp
                marginEnd = if(getItemPosition(item) == itemCount-1) 16.dp else 4.dp
            }
        }
        helper.getView<RadiusImageView>(R.id.imv_cover).setAspectRatio(1f)
        helper.getView<ImageView>(R.id.imv_icon).setImageResource(model.iconResId)
        helper.getView<TextView>(R.id.tv_name).text = model.name
    }
}
