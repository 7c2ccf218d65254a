/*
 * A FlowLayoutRecyclerView subclass that only adds start coordinates and a touch slop and
 * overrides nothing, so it lays out and scrolls like its base.
 */
package com.renroria.lib_common_ui.widget.recyclerview.flow

import android.content.Context
import android.util.AttributeSet
import android.view.ViewConfiguration

class FlowLayoutSearchViewPager2RecycleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FlowLayoutRecyclerView(context, attributeSet) {

    var startX = 0
    var startY = 0

    private var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

}
