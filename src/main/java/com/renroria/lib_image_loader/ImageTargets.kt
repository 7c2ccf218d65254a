/*
 * Glide targets and request listeners that pass results to views or ImageLoadListener callbacks.
 * View targets set an image or a background and restore the placeholder on clear; the CustomTarget
 * types hand the resource to a listener. The request listeners report failures, some also
 * successes, and return false so the target still gets the result. fitWidth gives the scaled
 * display size used by the two size targets.
 */
package com.renroria.lib_image_loader

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.renroria.lib_base.utils.kts.dp
import java.io.File

/**
 * 把模糊后的图片设给 imageView，并回调 onLoadComplete
 */
class GaussBitmapTarget(
    imageView: ImageView,
    private val onLoadComplete: ((Bitmap) -> Unit)?
) : CustomViewTarget<ImageView, Bitmap>(imageView) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.setImageBitmap(resource)
        // Runs after the image is set; null means no callback.
        onLoadComplete?.invoke(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.setImageDrawable(errorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // Glide may reuse a cleared bitmap, so the view must stop showing it.
        view.setImageDrawable(placeholder)
    }
}

/**
 * 把图片设为 view 的背景
 */
open class BackgroundTarget(
    view: View,
    private val listener: ImageLoadListener<Drawable>?
) : CustomViewTarget<View, Drawable>(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
        listener?.onResourceReady(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.background = errorDrawable
        // Reports null, as a target receives no GlideException.
        listener?.onLoadFailed(null)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.background = placeholder
    }
}

/**
 * 与 BackgroundTarget 相同，设好背景后再回调 onLoadComplete
 */
class BackgroundTargetWithCallback(
    view: View,
    listener: ImageLoadListener<Drawable>?,
    private val onLoadComplete: ((Drawable) -> Unit)?
) : BackgroundTarget(view, listener) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // super runs first, so the background is already set when onLoadComplete runs.
        super.onResourceReady(resource, transition)
        onLoadComplete?.invoke(resource)
    }
}

/**
 * 加载失败时通知 listener；成功交给对应的 target
 */
open class LoadFailedRequestListener<T : Any>(private val listener: ImageLoadListener<T>) : RequestListener<T> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        listener.onLoadFailed(e)
        // false lets Glide go on to the target's onLoadFailed and error drawable.
        return false
    }

    override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Success is left to the target.
        return false
    }
}

/**
 * 把加载好的资源交给 listener
 */
open class ListenerTarget<T : Any>(private val listener: ImageLoadListener<T>) : CustomTarget<T>() {

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        listener.onResourceReady(resource)
    }

    /**
     * Nothing is kept here, so clearing has nothing to drop.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

/**
 * Bitmap 加载失败时通知 listener；成功交给 BitmapTarget
 */
class BitmapRequestListener(listener: ImageLoadListener<Bitmap>) : LoadFailedRequestListener<Bitmap>(listener)

/**
 * 把加载好的 Bitmap 交给 listener
 */
open class BitmapTarget(listener: ImageLoadListener<Bitmap>) : ListenerTarget<Bitmap>(listener)

/**
 * 圆角 Bitmap 的 target：没有 RequestListener，失败也在这里通知 listener
 */
class RoundedBitmapTarget(private val listener: ImageLoadListener<Bitmap>) : BitmapTarget(listener) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Reports failures through the target itself, with a null exception.
        listener.onLoadFailed(null)
    }
}

/**
 * 文件加载失败时通知 listener；成功交给 FileTarget
 */
class FileRequestListener(listener: ImageLoadListener<File>) : LoadFailedRequestListener<File>(listener)

/**
 * 把下载好的图片文件交给 listener
 */
class FileTarget(listener: ImageLoadListener<File>) : ListenerTarget<File>(listener)

/**
 * 自定义 target 的加载结果都转给 listener，不拦截 target 自己的处理
 */
class TargetRequestListener(private val listener: ImageLoadListener<Bitmap>) : LoadFailedRequestListener<Bitmap>(listener) {

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Glide calls request listeners before the target, so the listener gets the bitmap first;
        // false lets the target still receive it.
        listener.onResourceReady(resource)
        return false
    }
}

/**
 * Drawable 请求的结果转给 Bitmap listener：失败时通知，成功时交出图片的 Bitmap，不拦截 target 自己的处理
 */
class DrawableRequestListener(private val listener: ImageLoadListener<Bitmap>) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        listener.onLoadFailed(e)
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // toBitmap converts at the Drawable's intrinsic size, so the listener always gets a
        // Bitmap.
        listener.onResourceReady(resource.toBitmap())
        return false
    }
}

/**
 * 图片按宽度 maxWidth 等比缩小后的显示宽高（不放大），返回 [宽, 高]
 */
private fun fitWidth(bitmap: Bitmap, maxWidth: Int): IntArray {
    // A non-positive maxWidth or an image no wider than it keeps the original size.
    if (maxWidth <= 0 || bitmap.width <= maxWidth) return intArrayOf(bitmap.width, bitmap.height)
    // Height scales by the same factor, computed in Long to avoid overflow: 1000 x 600 with
    // maxWidth 500 gives 500 x 300.
    return intArrayOf(maxWidth, (bitmap.height.toLong() * maxWidth / bitmap.width).toInt())
}

/**
 * 取图片的显示宽高：神评详情按屏幕宽减 32dp、神评列表按屏幕宽减 64dp 等比缩小，其余为原始宽高。
 */
class ImageSizeTarget(
    private val isGodRoast: Boolean,
    private val isGodRoastDetails: Boolean,
    private val listener: (width: Int, height: Int, bitmap: Bitmap?) -> Unit
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Uses the full screen width from system metrics, not the window's. On a 1080 px screen at
        // density 3, details allow 1080 - 96 = 984 px; details win when both flags are set.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val maxWidth = when {
            isGodRoastDetails -> screenWidth - 32.dp
            isGodRoast -> screenWidth - 64.dp
            else -> 0
        }
        val size = fitWidth(resource, maxWidth)
        listener(size[0], size[1], resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

/**
 * 话题详情图片的显示宽高：按屏幕宽减 32dp 等比缩小。
 */
class TopicImageSizeTarget(
    private val listener: (width: Int, height: Int) -> Unit
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Same limit as the details case of ImageSizeTarget.
        val maxWidth = Resources.getSystem().displayMetrics.widthPixels - 32.dp
        val size = fitWidth(resource, maxWidth)
        listener(size[0], size[1])
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
