/*
 * Hosts the page-jump list layout as a RelativeLayout that inflates layout_page_jump_recycler_view
 * into itself when constructed.
 */
package com.renroria.lib_common_ui.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.renroria.lib_common_ui.R

/**
 * 可以跳页的RecyclerView
 */

class PageJumpRecyclerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Passing this with attachToRoot true adds the inflated views straight into this layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_page_jump_recycler_view, this, true)
    }
}
