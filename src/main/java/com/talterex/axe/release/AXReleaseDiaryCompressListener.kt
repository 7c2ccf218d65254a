/*
 * Luban compression listener that ignores start and success and shows a short toast only when
 * compression fails.
 */
package com.talterex.axe.release

import com.renroria.lib_base.utils.ToastUtils

import java.io.File

import top.zibin.luban.OnCompressListener

internal class AXReleaseDiaryCompressListener : OnCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(file: File?) {
    }

    override fun onError(e: Throwable?) {
        ToastUtils.showShort("图片压缩失败")
    }
}
