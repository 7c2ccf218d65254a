/*
 * Callback contract that reports either a Glide load failure, possibly without an exception, or a
 * ready resource of type T.
 */
package com.renroria.lib_image_loader

import com.bumptech.glide.load.engine.GlideException

/**
 * 类描述:图片加载回调
 * 图片加载回调
 */
interface ImageLoadListener<T> {
    fun onLoadFailed(e: GlideException?)
    /**
     * resource 文件，在图片的resource可用时调用（可能是一个解码样式动画的静态位图或Drawable）。
     */
    fun onResourceReady(resource: T)
}
