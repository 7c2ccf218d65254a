/*
 * Specialises the call-based page fragment for lists keyed by an "id" argument. It turns on the
 * 4012 login prompt and reads id_2 from the arguments just before delegating adapter creation to
 * newAdapter.
 */
package com.talterex.axe.base.fragment

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 按路由参数 id（uuid）取的分页列表，需登录（4012）时请用户登录：子类给出适配器和取一页的请求
 */
abstract class AXPageRecyclerViewIdFragment<D, VB : ViewBinding>(
    views: AXPageViews<VB>
) : AXPageRecyclerViewCallFragment<Any, D, VB>(views) {

    var id_2: String = ""

    override val loginOnRspCode4012: Boolean = true

    /** 列表的适配器 */
    abstract fun newAdapter(): BaseQuickAdapter<*, *>

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // id_2 is filled only when setAdapter runs, and is "" if there are no arguments or no "id"
        // key.
        id_2 = arguments?.getString("id") ?: ""
        return newAdapter() as BaseQuickAdapter<Any, BaseViewHolder>
    }
}
