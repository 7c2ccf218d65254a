package com.talterex.axe.base.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Delegate interface to communicate between Activity/Container and Fragment
 */
interface RecyclerViewFragmentDelegate<T> {
    /**
     * @return Adapter
     */
    fun setAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    /**
     * Load Data
     *
     * @param start Start Position
     * @param nextRoute Next route
     */
    fun loadData(start: Int, nextRoute: String?)
}
