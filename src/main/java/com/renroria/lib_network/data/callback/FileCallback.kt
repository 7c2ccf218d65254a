package com.renroria.lib_network.data.callback

import java.io.File

/**
 * Only onProgress must be overridden; the other callbacks default to doing nothing.
 */
abstract class FileCallback {
    open fun onBefore() {}

    /**
     * 进度回调
     * current 当前长度
     * total 文件总长度
     * progress 进度 （0-1）
     */
    abstract fun onProgress(progress: Float, current: Long, total: Long)

    /**
     * 请求回调失败
     */
    open fun onError(message: String?) {}

    /**
     * 文件下载取消回调
     * file 下载的文件
     */
    open fun onCancel(file: File?) {}

    /**
     * 文件响应完成回调
     * file 下载接收完成的文件句柄
     */
    open fun onResponse(file: File?) {}
}
