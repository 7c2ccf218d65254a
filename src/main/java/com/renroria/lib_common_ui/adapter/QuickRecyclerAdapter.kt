package com.renroria.lib_common_ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * RecyclerView的封装
 */
abstract class QuickRecyclerAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null
) :
    BaseQuickAdapter<T, VH>(layoutResId, data)
