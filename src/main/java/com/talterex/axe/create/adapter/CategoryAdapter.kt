/*
 * Binds each AXSourceCategory to a list row. The name goes into the text view, the selection
 * layout is visible only while isSelect is true, and the cover image is loaded from item.cover
 * through ImageLoader.
 */
package com.talterex.axe.create.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.bean.AXSourceCategory

class CategoryAdapter : QuickRecyclerAdapter<AXSourceCategory, BaseViewHolder>(R.layout.item_source_category) {

    override fun convert(holder: BaseViewHolder, item: AXSourceCategory) {
        holder.setText(R.id.category_name, item.name)
            .setVisible(R.id.select_category_layout, item.isSelect)

        val categoryImage = holder.getView<AppCompatImageView>(R.id.category_image)
        ImageLoader.displayImage(categoryImage, item.cover)
    }
}
