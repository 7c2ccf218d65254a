/*
 * Long-press callback; returning true tells Android the press was consumed.
 */
package com.renroria.lib_common_ui.widget.labelsView

import android.view.View

/**
 * Description:Label's long click listener
 */
fun interface OnLabelLongClickListener<T, VH : BaseLabelViewHolder> {
    fun onLabelLongClick(labelView: View?, adapter: BaseLabelViewAdapter<T, VH>, data: T?, position: Int): Boolean
}
