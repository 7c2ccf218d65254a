/*
 * A base paging list fragment that is also typed by a ViewBinding, built on
 * BasePageRecyclerViewFragment. Like the default variant, it first links its loading-state adapter
 * to the host activity's adapter. It then lays items out in one column with fixed 16 outer and 6
 * inner offsets.
 */
package com.talterex.axe.base.fragment

import android.graphics.Rect
import androidx.viewbinding.ViewBinding
import com.renroria.lib_common_ui.fragment.BasePageRecyclerViewFragment
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.base.activity.AXBaseActivity

abstract class AXPageRecyclerViewFragment<T : Any, VB : ViewBinding> : BasePageRecyclerViewFragment<T, VB>() {

    /**
     * This is skipped when the activity is not an AXBaseActivity or has no loadViewAdapter.
     */
    override fun beforeInit() {
        super.beforeInit()
        (activity as? AXBaseActivity<*>)?.loadViewAdapter?.let { parentAdapter ->
            loadViewAdapter.parentAdapter = parentAdapter
        }
    }

    /**
     * The declared return type is nullable, but this override always returns a delegate.
     */
    override fun preferredFlowLayoutDelegate() : FlowLayoutRecyclerViewDelegate? {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset() = Rect(16, 16, 16, 16)

            override fun getInnerOffset() = Rect(6, 6, 6, 6)

            /**
             * With a total span of 1 and one item per line, each item fills its own row.
             */
            override fun getTotalSpan(): Int {
                return 1
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }

        }
    }
}
