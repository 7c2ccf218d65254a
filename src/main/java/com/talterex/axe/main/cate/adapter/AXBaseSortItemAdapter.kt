/*
 * Base adapter for category grid cells that makes every cell open its item's scheme through an
 * ACTION_VIEW intent. Subclasses supply only the view binding through convertItem.
 */
package com.talterex.axe.main.cate.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.main.cate.AXCateItem

abstract class AXBaseSortItemAdapter(@LayoutRes layoutId: Int) : QuickRecyclerAdapter<AXCateItem, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: AXCateItem) {
        // The listener is reset on each bind, so a recycled view always opens its current item's
        // scheme.
        helper.itemView.setOnClickListener {
            // If no activity can handle the URI, the exception is swallowed and the tap does
            // nothing.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme)))
            } catch (e: ActivityNotFoundException) {
            }
        }
        convertItem(helper, item)
    }

    abstract fun convertItem(helper: BaseViewHolder, item: AXCateItem)
}
