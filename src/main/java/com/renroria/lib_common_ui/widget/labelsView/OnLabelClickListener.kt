/*
 * Callback that receives the adapter, item and position when a label is clicked.
 */
package com.renroria.lib_common_ui.widget.labelsView

/**
 * Description:Label's click listener
 */
fun interface OnLabelClickListener<T, VH : BaseLabelViewHolder> {
    fun onLabelClick(adapter: BaseLabelViewAdapter<T, VH>, data: T, position: Int)
}
