/*
 * Fragment that forwards adapter creation and page loading to a delegate, such as
 * AXRecyclerViewActivity. The delegate is held through a weak reference, so the fragment never
 * keeps it alive.
 */
package com.talterex.axe.base.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import java.lang.ref.WeakReference

/**
 *  封装 Fragment 解决通用rv view fragment的问题
 *
 */
class CommonRecyclerViewFragment<T : Any>: AXPageRecyclerViewDefaultFragment<T>(){
    private var delegateRef: WeakReference<RecyclerViewFragmentDelegate<T>>? = null

    var delegate: RecyclerViewFragmentDelegate<T>?
        get() = delegateRef?.get()
        set(value) {
            delegateRef = value?.let { WeakReference(it) }
        }

    /**
     * Without a delegate no adapter can be built, so this throws, whereas loadData below quietly
     * does nothing.
     */
    override fun setAdapter(): BaseQuickAdapter<T, BaseViewHolder> {
        return delegate?.setAdapter()
            ?: throw IllegalStateException("Delegate is null. Did the Activity destroy or fail to set the delegate?")
    }

    override fun loadData(start: Int, nextRoute: String) {
        delegate?.loadData(start, nextRoute)
    }
}
