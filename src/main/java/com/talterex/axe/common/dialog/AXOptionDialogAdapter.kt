/*
 * Binds each AXOptionModel to a row from item_dialog_option, showing its icon and title.
 */
package com.talterex.axe.common.dialog

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R

/**
 * The layout id 0 is never inflated because onCreateDefViewHolder is overridden to inflate the row
 * layout itself.
 */
class AXOptionDialogAdapter : BaseQuickAdapter<AXOptionModel, BaseViewHolder>(0) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return AXOptionDialogItemViewHolder(
            parent.getItemView(
                R.layout.item_dialog_option
            )
        )
    }

    override fun convert(holder: BaseViewHolder, item: AXOptionModel) {
        // The cast holds because onCreateDefViewHolder creates only AXOptionDialogItemViewHolder
        // instances.
        holder as AXOptionDialogItemViewHolder
        holder.imv_icon.setImageResource(item.iconResId)
        holder.tv_title.text = item.title
    }
}
