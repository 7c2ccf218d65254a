package com.renroria.lib_common_ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * Provider列表
 */
abstract class ProviderMultiAdapter<T>(data: MutableList<T>? = null) :
    BaseProviderMultiAdapter<T>(data)
