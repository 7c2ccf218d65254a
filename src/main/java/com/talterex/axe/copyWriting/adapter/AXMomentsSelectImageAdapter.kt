/*
 * Binds each AXCopyWritingConfig into an item_moments_selectimage row, filling a PhotoContents
 * grid with its covers and labelling the row with its style_name.
 */
package com.talterex.axe.copyWriting.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.photoContents.NineGridLayoutManager
import com.renroria.lib_common_ui.widget.photoContents.PhotoContents
import com.talterex.axe.R
import com.talterex.axe.bean.AXCopyWritingConfig
import com.talterex.axe.main.home.square.adapter.InnerContainerStringAdapter

class AXMomentsSelectImageAdapter : QuickRecyclerAdapter<AXCopyWritingConfig, BaseViewHolder>(R.layout.item_moments_selectimage) {
    override fun convert(holder: BaseViewHolder, item: AXCopyWritingConfig) {
        // Each view is fetched as a plain View and cast, so every id must be that widget type in
        // the row layout, or binding throws ClassCastException.
        val photoLayout = holder.getView<View>(R.id.imv_cover_layout) as PhotoContents
        val tvName = holder.getView<View>(R.id.tv_name) as AppCompatTextView
        val btnSelect = holder.getView<View>(R.id.btn_select) as RadiusButton
        // Select button currently does nothing
        btnSelect.setOnClickListener {
        }
        // A new layout manager and adapter are set on every bind, which replaces whatever a
        // recycled row showed before.
        photoLayout.setLayoutManager(NineGridLayoutManager(8))
        photoLayout.setAdapter(InnerContainerStringAdapter(context, item.covers, false))
        tvName.text = item.style_name
    }
}
