package com.renroria.lib_base.utils

import com.tencent.mmkv.MMKV

/**
 * 默认的 MMKV 实例，MMKV.initialize 之后才能使用。
 */
val mmkv: MMKV
    @JvmName("mmkv") get() = MMKV.defaultMMKV()

fun getMmkv(): MMKV = mmkv
