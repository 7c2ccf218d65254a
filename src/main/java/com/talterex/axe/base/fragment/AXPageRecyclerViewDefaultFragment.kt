/*
 * A base paging list fragment for screens of this app. Before its own setup, it links its
 * loading-state adapter to the host activity's adapter. It also supplies a one-column layout
 * delegate with fixed outer and inner spacing.
 */
package com.talterex.axe.base.fragment

import android.graphics.Rect
import com.renroria.lib_common_ui.fragment.PageRecyclerViewFragment
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.base.activity.AXBaseActivity

abstract class AXPageRecyclerViewDefaultFragment<T : Any> : PageRecyclerViewFragment<T>() {

    /**
     * This only runs when the host is an AXBaseActivity with a non-null loadViewAdapter. Otherwise
     * the fragment keeps its adapter without a parent.
     */
    override fun beforeInit() {
        super.beforeInit()
        (activity as? AXBaseActivity<*>)?.loadViewAdapter?.let { parentAdapter ->
            loadViewAdapter.parentAdapter = parentAdapter
        }
    }

    /**
     * Each call builds a new delegate. Every row holds one item spanning the single column.
     */
    override fun preferredFlowLayoutDelegate() : FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset() = Rect(16, 16, 16, 16)
            override fun getInnerOffset() = Rect(6, 6, 6, 6)

            override fun getTotalSpan() = 1

            override fun getItemSpan(position: Int) = 1

            override fun getItemCountInLine(position: Int) = 1

            /**
             * No position gets its own offsets; both item methods return null.
             */
            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }

        }
    }
}
