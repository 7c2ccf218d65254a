/*
 * A singleton that wraps Glide to load remote, file and resource images into ImageViews, view
 * backgrounds, notification RemoteViews, and callbacks that receive a Bitmap, a File or image
 * dimensions. Most string-URL entry points take the same path: return early on an empty URL or a
 * context that does not resolve to a live Activity, optionally rewrite the URL through an
 * IImageUrlConverter, wrap it in a GlideUrl with a Referer header, then build a Glide request and
 * hand it a view or a custom target. The mutable `options` field is shared state applied by many
 * requests, so reassigning it changes later loads. blurBitmap is separate: a synchronous
 * RenderScript blur for worker threads.
 */
package com.renroria.lib_image_loader

import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RemoteViews

import androidx.annotation.WorkerThread

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.NotificationTarget
import com.bumptech.glide.request.target.Target
import com.renroria.lib_base.utils.kts.dp

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlin.math.ceil

object ImageLoader {

    /**
     * Starts as placeholder and error icon, automatic disk caching, memory cache on and normal
     * priority. displayImageNoLoading and the Gauss loaders build their own options and ignore
     * this field.
     */
    var options: RequestOptions = initCommonRequestOption()

    /**
     * Walks the ContextWrapper chain through baseContext until it reaches an Activity and reports
     * whether it is destroyed. A null context, or a chain that ends without an Activity (for
     * example an application context), also yields true, so callers skip the load for views whose
     * context does not lead to an Activity.
     */
    private fun isActivityDestroyed(context: Context?): Boolean {
        if(context == null){
            return true
        }
        if (context is Activity) {
            return context.isDestroyed
        }

        if (context is ContextWrapper) {
            return isActivityDestroyed(context.baseContext)
        }

        return true
    }

    /**
     * Same walk as isActivityDestroyed, but a chain that never reaches an Activity yields false. A
     * Service or application context therefore passes, and only a destroyed Activity blocks the
     * load.
     */
    private fun isReachedActivityDestroyed(context: Context?): Boolean = when (context) {
        is Activity -> context.isDestroyed
        is ContextWrapper -> isReachedActivityDestroyed(context.baseContext)
        else -> false
    }

    /**
     * 通过notification 显示图片
     */
    fun displayImageForNotification(context: Context?, rv: RemoteViews, id: Int, notification: Notification, notificationId: Int, url: String?){
        // Missing input returns silently; no listener exists here to report failure.
        if(url == null || context == null){
            return
        }
        // A Service or application context is accepted here. Only a context that leads to a
        // destroyed Activity stops the load.
        if(isReachedActivityDestroyed(context)){
            return
        }
        // Glide's NotificationTarget sets the loaded bitmap on view `id` inside `rv` and re-posts
        // `notification` under `notificationId`. The load itself carries no listener and no
        // converter.
        val target = initNotificationTarget(context, id, rv, notification, notificationId)
        displayImageForTarget(context, target, url)
    }

    /**
     * 显示图片
     *
     * @param imageView 显示图片的视图
     * @param url 显示的图片的url
     */
    fun displayImage(imageView: ImageView, url: String?, requestListener: ImageLoadListener<Bitmap>? = null, urlConverter: IImageUrlConverter? = null) {
        // An empty URL returns without clearing the view, so it keeps whatever it currently shows.
        if (url.isNullOrEmpty()) {
            return
        }
        if (isActivityDestroyed(imageView.context)) {
            return
        }
        // A converter that returns null falls back to the original URL.
        val finalUrl = urlConverter?.convertUrl(url) ?: url
        val glideUrl = GlideUrl(finalUrl, LazyHeaders.Builder().addHeader("Referer", "axe://").build())
        // Glide.with(imageView) ties the request to the lifecycle of the fragment or activity
        // hosting the view. asDrawable lets Glide produce animated drawables as well as static
        // ones.
        Glide.with(imageView)
            .asDrawable()
            .load(glideUrl)
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .apply(options)
            .listener(requestListener?.let { DrawableRequestListener(it) })
            .into(imageView)
    }
    /**
     * 显示图片
     * @param context 显示图片的context
     * @param imageView 显示图片的视图
     * @param url 显示的图片的url
     */
    fun displayImage(context: androidx.fragment.app.Fragment, imageView: ImageView, url: String?, requestListener: ImageLoadListener<Bitmap>? = null, converter: IImageUrlConverter? = null) {
        if (url.isNullOrEmpty()) {
            return
        }
        // The lifecycle comes from the Fragment, but the destroyed check still looks at the
        // ImageView's own context.
        if (isActivityDestroyed(imageView.context)) {
            return
        }
        val finalUrl = converter?.convertUrl(url) ?: url
        val glideUrl = GlideUrl(finalUrl, LazyHeaders.Builder().addHeader("Referer", "axe://").build())
        Glide.with(context)
            .asDrawable()
            .load(glideUrl)
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .apply(options)
            .listener(requestListener?.let { DrawableRequestListener(it) })
            .into(imageView)
    }
    /**
     * 显示图片
     *
     * @param imageView 显示图片的视图
     * @param url 显示的图片的url
     */
    fun displayImage(context: Activity, imageView: ImageView, url: String?, requestListener: ImageLoadListener<Bitmap>? = null, imageUrlConverter: IImageUrlConverter? = null) {
        if (url.isNullOrEmpty()) {
            return
        }
        // The Activity argument supplies the Glide lifecycle; the destroyed check uses the
        // ImageView's context, which is usually the same Activity.
        if (isActivityDestroyed(imageView.context)) {
            return
        }
        val finalUrl = imageUrlConverter?.convertUrl(url) ?: url
        val glideUrl = GlideUrl(finalUrl, LazyHeaders.Builder().addHeader("Referer", "axe://").build())
        Glide.with(context)
            .asDrawable()
            .load(glideUrl)
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .apply(options)
            .listener(requestListener?.let { DrawableRequestListener(it) })
            .into(imageView)
    }

    /**
     * The converter also receives imageWidth (0 by default), presumably to pick a sized variant.
     */
    fun displayImageNoLoading(imageView: ImageView, url: String?, requestListener: ImageLoadListener<Bitmap>? = null, urlConverter: IImageUrlConverter? = null, imageWidth: Int = 0) {
        if (url.isNullOrEmpty()) {
            return
        }
        if (isActivityDestroyed(imageView.context)) {
            return
        }
        val finalUrl = urlConverter?.convertUrl(url, imageWidth) ?: url
        val glideUrl = GlideUrl(finalUrl, LazyHeaders.Builder().addHeader("Referer", "axe://").build())
        // These are local options, not `options`: a load_bg colour placeholder, no error drawable,
        // and a cross-fade when the image arrives.
        val requestOptions = RequestOptions()
            .placeholder(com.renroria.lib_base.R.color.load_bg)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(false)
            .priority(Priority.NORMAL)
        Glide.with(imageView)
            .asDrawable()
            .load(glideUrl)
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .apply(requestOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(requestListener?.let { DrawableRequestListener(it) })
            .into(imageView)
    }

    /**
     * 显示图片
     *
     * @param imageView 显示图片的视图
     * @param url 显示的图片的url
     */
    fun displayImage(imageView: ImageView, url: File?, requestListener: ImageLoadListener<Bitmap>? = null, urlConverter: IImageUrlConverter? = null) {
        // No empty or destroyed-context check and no Referer header. The File goes straight to
        // Glide with the shared options.
        Glide.with(imageView)
            .asDrawable()
            .load(url)
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .apply(options)
            .listener(requestListener?.let { DrawableRequestListener(it) })
            .into(imageView)
    }

    /**
     * The radius is in pixels with zero margin. The URL is used as given, with no converter.
     */
    fun displayRoundedImage(imageView: ImageView, url: String?, radiusPxValue: Int){
        if (url.isNullOrEmpty()) {
            return
        }
        if (isActivityDestroyed(imageView.context)) {
            return
        }
        val glideUrl = GlideUrl(url, LazyHeaders.Builder().addHeader("Referer", "axe://").build())
        Glide.with(imageView)
            .asDrawable()
            .load(glideUrl)
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .apply(options)
            .transform(RoundedCornersTransformation(radiusPxValue, 0))
            .into(imageView)
    }

    /**
     * 显示高斯模糊图
     *
     * @param imageView 显示图片的视图
     * @param url 显示的图片的url
     */
    fun displayGaussImage(context: Context, imageView: ImageView, url: String?, requestListener: ImageLoadListener<Bitmap>? = null, converter: IImageUrlConverter? = null, onLoadComplete: ((Bitmap) -> Unit)? = null) {
        if (url.isNullOrEmpty()) {
            return
        }
        if (isActivityDestroyed(imageView.context)) {
            return
        }
        val finalUrl = converter?.convertUrl(url) ?: url
        val glideUrl = GlideUrl(finalUrl, LazyHeaders.Builder().addHeader("Referer", "axe://").build())
        // skipMemoryCache(true) keeps the blurred result out of the memory cache, so each display
        // re-runs the transformation from disk-cached data.
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(true)
            .priority(Priority.NORMAL)
        // The result is not reassigned. Glide's RequestOptions mutates itself when it is not
        // locked, so the transformation still lands on requestOptions.
        requestOptions.transform(GaussBitmapTransformation(context))
        // The Bitmap request ends in GaussBitmapTarget, which receives onLoadComplete. The
        // listener is wrapped by TargetRequestListener rather than DrawableRequestListener.
        Glide.with(imageView)
            .asBitmap()
            .load(glideUrl)
            .apply(requestOptions)
            .listener(requestListener?.let { TargetRequestListener(it) })
            .into(GaussBitmapTarget(imageView, onLoadComplete))
    }

    /**
     * 显示高斯模糊图
     *
     * @param imageView 显示图片的视图
     * @param url 显示的图片的url
     */
    fun displayGaussImage(context: Context, imageView: ImageView, url: String?, requestListener: ImageLoadListener<Bitmap>? = null, urlConverter: IImageUrlConverter? = null) {
        // Both overloads default their trailing parameters. Kotlin prefers the candidate that
        // leaves fewer defaults unspecified, so a call without onLoadComplete resolves to this
        // overload.
        if (url.isNullOrEmpty()) {
            return
        }
        if (isActivityDestroyed(imageView.context)) {
            return
        }
        val finalUrl = urlConverter?.convertUrl(url) ?: url
        val glideUrl =           GlideUrl(finalUrl, LazyHeaders.Builder().addHeader("Referer", "axe://").build())

            // Without asBitmap or asDrawable this is a Drawable request. It applies only its own
            // options, so there is no placeholder or error drawable.
            Glide.with(imageView)
                .load(glideUrl)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .priority(Priority.NORMAL)
                        .transform(GaussImageTransformation(context))
                )
                .listener(requestListener?.let { DrawableRequestListener(it) })
                .into(imageView)

    }
    /**
     * 显示高斯模糊图
     *
     * @param imageView 显示图片的视图
     * @param url 显示的图片的url
     */
    fun displayGaussImageWithSearch(context: Context, imageView: ImageView, url: String?, requestListener: ImageLoadListener<Bitmap>? = null, urlConverter: IImageUrlConverter? = null) {
        if (url.isNullOrEmpty()) {
            return
        }
        if (isActivityDestroyed(imageView.context)) {
            return
        }
        val finalUrl = urlConverter?.convertUrl(url) ?: url
        val glideUrl = GlideUrl(finalUrl, LazyHeaders.Builder().addHeader("Referer", "axe://").build())
            // Same as displayGaussImage above, except the blur comes from
            // GaussSearchTransformation.
            Glide.with(imageView)
                .load(glideUrl)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .priority(Priority.NORMAL)
                        .transform(GaussSearchTransformation(context))
                )
                .listener(requestListener?.let { DrawableRequestListener(it) })
                .into(imageView)

    }
    /**
     * 显示高斯模糊图
     *
     * @param imageView 显示图片的视图
     * @param url 显示的图片的url
     */
    fun displayGaussImage(context: Context, imageView: ImageView, url: Int?, requestListener: ImageLoadListener<Bitmap>? = null, urlConverter: IImageUrlConverter? = null) {
        // Loads a resource id with GaussIntTransformation. It has no destroyed-context check, and
        // the converter is not consulted.
        Glide.with(imageView)
            .load(url)
            .apply(
               RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .priority(Priority.NORMAL)
                    .transform(GaussIntTransformation(context))
            )
            .listener(requestListener?.let { DrawableRequestListener(it) })
            .into(imageView)
    }

    /**
     * 取消加载并清除缓存
     *
     * @param view 取消加载的视图
     */
    fun clearImage(view: View) {
        // For a view whose context does not resolve to a live Activity, the clear is skipped
        // entirely.
        if (isActivityDestroyed(view.context)) {
            return
        }
        // Cancels any pending load for the view and releases the resource Glide holds for it.
        Glide.with(view)
            .clear(view)
    }

    /**
     * 加载圆形头像
     *
     * @param imageView   目标视图
     * @param url      地址
     */
    fun displayImageForCircle(
        imageView: ImageView,
        url: String?,
        urlConverter: IImageUrlConverter? = null
    ) {
        if (url.isNullOrEmpty()) {
            return
        }
        if (isActivityDestroyed(imageView.context)) {
            return
        }
        val finalUrl = urlConverter?.convertUrl(url) ?: url
        val glideUrl = GlideUrl(finalUrl, LazyHeaders.Builder().addHeader("Referer", "axe://").build())
        // CircleCrop runs after the shared options, so only the loaded image is cropped; the
        // placeholder and error drawables come from `options` unchanged.
        Glide.with(imageView)
            .asDrawable()
            .load(glideUrl)
            .apply(this.options)
            .transform(CircleCrop())
            .into(imageView)
    }

    /**
     * 加载圆角图片
     *
     * @param imageView 目标视图
     * @param url      地址
     * @param radiusPxValue 圆角像素
     */
    fun displayImageForRadius(
        imageView: ImageView,
        url: String?,
        radiusPxValue: Int
    ) {
        if (url.isNullOrEmpty()) {
            return
        }
        if (isActivityDestroyed(imageView.context)) {
            return
        }
        // Unlike most loaders, the plain string is loaded without a Referer header or a converter.
        Glide.with(imageView)
            .load(url)
            .apply(this.options)
            .transform(RoundedCornersTransformation(radiusPxValue, 0))
            .into(imageView)
    }

    fun displayImageForRadius(
        imageView: ImageView,
        url: Int?,
        radiusPxValue: Int
    ) {
        // A null resource id is passed straight to Glide.
        if (isActivityDestroyed(imageView.context)) {
            return
        }
        Glide.with(imageView)
            .load(url)
            .apply(this.options)
            .transform(RoundedCornersTransformation(radiusPxValue, 0))
            .into(imageView)
    }

    /**
     * 显示图片
     *
     * @param group 显示的View
     * @param url 显示的图片的url
     * @param isBlur 加载模糊图片
     * @param listener 回调
     */
    fun displayImage(
        group: ViewGroup,
        url: String?,
        isBlur: Boolean,
        listener: ImageLoadListener<Drawable>? = null,
        imageUrlConverter: IImageUrlConverter? = null
    ) {
        // With five arguments, Kotlin selects the displayBackground overload that has no
        // onLoadComplete parameter.
        displayBackground(group, url, isBlur, listener, imageUrlConverter)
    }

    /**
     * 显示图片
     *
     * @param view 显示的View
     * @param url 显示的图片的url
     * @param isBlur 加载模糊图片
     * @param listener 回调
     */
    fun displayBackground(
        view: View,
        url: String?,
        isBlur: Boolean,
        listener: ImageLoadListener<Drawable>? = null,
        imageUrlConverter: IImageUrlConverter? = null
    ) {
        if (isActivityDestroyed(view.context)) {
            return
        }
        // An empty URL still produces a request, loading cover_default instead, so the background
        // is always replaced.
        var requestBuilder: RequestBuilder<Drawable>
        if (!url.isNullOrEmpty()) {
            val finalUrl = imageUrlConverter?.convertUrl(url) ?: url
            val glideUrl = GlideUrl(finalUrl, LazyHeaders.Builder().addHeader("Referer", "axe://").build())
            requestBuilder = Glide.with(view)
                .load(glideUrl)
                .apply(this.options)
        } else {
            requestBuilder = Glide.with(view)
                .load(R.drawable.cover_default)
                .apply(this.options)
        }
        // Blur path: the image is decoded at a 10×10 target size, blurred with radius 25, then
        // tinted with a fixed colour filter.
        if (isBlur) {
            // The sampling factor follows screen density, rounded up. For example, density 2.75
            // gives ceil(2.75) = 3.
            val pixels = ceil(1 * view.context.resources.displayMetrics.density)
                .toInt()
            // The return value is ignored. RequestBuilder mutates itself, so override and the
            // transformations still apply to requestBuilder.
            requestBuilder
                .override(10)
                .transform(
                    BlurTransformation(25, pixels),
                    ColorFilterTransformation(0x22555555)
                )
        }
        // dontAnimate skips the cross-fade. BackgroundTarget receives the result and the listener,
        // since a plain View cannot take an image through into().
        requestBuilder
            .dontAnimate()
            .into(BackgroundTarget(view, listener))
    }

    /**
     * 显示图片
     *
     * @param view 显示的View
     * @param url 显示的图片的url
     * @param isBlur 加载模糊图片
     * @param listener 回调
     */
    fun displayBackground(
        view: View,
        url: String?,
        isBlur: Boolean,
        listener: ImageLoadListener<Drawable>? = null,
        urlConverter: IImageUrlConverter? = null,
        onLoadComplete: ((Drawable) -> Unit)? = null
    ) {
        if (isActivityDestroyed(view.context)) {
            return
        }
        var requestBuilder: RequestBuilder<Drawable>
        if (!url.isNullOrEmpty()) {
            // This variant loads the converted string directly, with no Referer header, and also
            // passes onLoadComplete to its target.
            val finalUrl = urlConverter?.convertUrl(url) ?: url
            requestBuilder = Glide.with(view)
                .load(finalUrl)
                .apply(this.options)
        } else {
            requestBuilder = Glide.with(view)
                .load(R.drawable.cover_default)
                .apply(this.options)
        }
        if (isBlur) {
            val pixels = ceil(1 * view.context.resources.displayMetrics.density)
                .toInt()
            requestBuilder
                .override(10)
                .transform(
                    BlurTransformation(25, pixels),
                    ColorFilterTransformation(0x22555555)
                )
        }
        requestBuilder
            .dontAnimate()
            .into(BackgroundTargetWithCallback(view, listener, onLoadComplete))
    }

    /**
     * 显示图片并返回Bitmap
     *
     * @param url 显示的图片的url
     * @param listener 回调
     */
    fun displayImageForBitmap(context: Context?, url: String?, listener: ImageLoadListener<Bitmap>, urlConverter: IImageUrlConverter? = null) {
        // There is no destroyed-context check. Glide.with(context) binds to whatever lifecycle
        // that context offers.
        if (url.isNullOrEmpty() || context == null) {
            return
        }
        val finalUrl = urlConverter?.convertUrl(url) ?: url
        val glideUrl = GlideUrl(finalUrl, LazyHeaders.Builder().addHeader("Referer", "axe://").build())
        // The same listener goes to both BitmapRequestListener and BitmapTarget.
        Glide.with(context)
            .asBitmap()
            .load(glideUrl)
            .apply(this.options)
            .listener(BitmapRequestListener(listener))
            .into(BitmapTarget(listener))
    }

    fun displayRoundedImageForBitmap(context: Context?, url: String?, listener: ImageLoadListener<Bitmap>, urlConverter: IImageUrlConverter? = null){
        if (url.isNullOrEmpty() || context == null ) {
            return
        }
        val finalUrl = urlConverter?.convertUrl(url) ?: url
        // The corner radius is 15 converted through the dp extension. Results reach the caller
        // only through RoundedBitmapTarget; no request listener is attached.
        Glide.with(context)
            .asBitmap()
            .load(finalUrl)
            .apply(this.options)
            .transform(RoundedCornersTransformation(15.dp, 0))
            .into(RoundedBitmapTarget(listener))
    }

    /**
     * 显示图片并返回文件路径
     *
     * @param url 显示的图片的url
     * @param listener 回调，返回本地文件路径
     */
    fun displayImageForFile(context: Context?, url: String?, listener: ImageLoadListener<File>, urlConverter: IImageUrlConverter? = null) {
        // Unlike the other loaders, bad input is reported through onLoadFailed(null) instead of
        // being ignored. An application context also counts as failure here.
        if (url.isNullOrEmpty() || context == null || isActivityDestroyed(context)) {
            listener.onLoadFailed(null)
            return
        }
        val finalUrl = urlConverter?.convertUrl(url) ?: url
        // asFile makes Glide deliver the disk-cached File of the download rather than a decoded
        // image.
        Glide.with(context)
            .asFile()
            .load(finalUrl)
            .apply(this.options)
            .listener(FileRequestListener(listener))
            .into(FileTarget(listener))
    }

    /**
     * Reports failure as a GlideException when a listener is given. Non-Activity contexts pass the
     * check, and only a destroyed Activity fails.
     */
    private fun displayImageForTarget(context: Context?, target: Target<Bitmap>, url: String, listener: ImageLoadListener<Bitmap>? = null, urlConverter: IImageUrlConverter? = null){
        if(context == null || isReachedActivityDestroyed(context)){
            listener?.onLoadFailed(GlideException("Context is invalid or destroyed"))
            return
        }
        val finalUrl = (urlConverter?.convertUrl(url)?.takeIf { it.isNotBlank() } ?: url).takeIf { it.isNotBlank() }
        if (finalUrl == null) {
            listener?.onLoadFailed(GlideException("Invalid image URL"))
            return
        }
        // fitCenter scales the bitmap to fit the target, and the cross-fade applies when the
        // bitmap arrives. The URL is loaded without a Referer header.
        Glide.with(context)
            .asBitmap()
            .load(finalUrl)
            .apply(this.options)
            .transition(BitmapTransitionOptions.withCrossFade())
            .fitCenter()
            .listener(
                listener?.let{
                    TargetRequestListener(it)
                }
            )
            .into(target)
    }

    /**
     * 获取图片的宽高
     *
     * @param context 上下文
     * @param url 图片的url
     * @param listener 回调
     */
    fun getImageWidthHeight(
        context: Context,
        url: String,
        isGodRoast: Boolean = false,
        isGodRoastDetails: Boolean = false,
        urlConverter: IImageUrlConverter? = null,
        listener: (width: Int, height: Int, bitmap: Bitmap?) -> Unit
    ) {
        // No empty or destroyed-context check. Both flags pass unchanged to ImageSizeTarget, which
        // reports width, height and bitmap to the callback.
        val finalUrl = urlConverter?.convertUrl(url) ?: url
        Glide.with(context)
            .asBitmap()
            .load(finalUrl)
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .apply(this.options)
            .into(ImageSizeTarget(isGodRoast, isGodRoastDetails, listener))
    }

    /**
     * 主题详情专用的图片尺寸获取方法
     * 
     * @param context 上下文
     * @param url 图片URL
     * @param isGodRoast 是否为神评
     * @param listener 尺寸回调
     */
    fun getTopicImageWidthHeight(
        context: Context,
        url: String,
        isGodRoast: Boolean = false,
        listener: (width: Int, height: Int) -> Unit
    ) {
        // Unlike getImageWidthHeight, this adds the Referer header and does not run a converter.
        // The listener receives only the two dimensions.
        val secureUrl = GlideUrl(url, LazyHeaders.Builder().addHeader("Referer", "axe://").build())
        Glide.with(context)
            .asBitmap()
            .load(secureUrl)
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .apply(this.options)
            .into(TopicImageSizeTarget(listener))
    }

    /**
     * 初始化NotificationTarget
     */
    private fun initNotificationTarget(context: Context, id: Int, rv: RemoteViews, notification: Notification, notificationId: Int): NotificationTarget{
        // The context comes from displayImageForNotification, which has already checked it.
        return NotificationTarget(
            context,
            id,
            rv,
            notification,
            notificationId
        )
    }

    /**
     * 初始化RequestOption
     */
    private fun initCommonRequestOption(): RequestOptions{
        // RequestOptions mutates in place, so the chained calls configure this same instance
        // before it is returned.
        val options = RequestOptions()
        options
            .placeholder(R.drawable.icon_image_placeholder)
            .error(R.drawable.icon_image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(false)
            .priority(Priority.NORMAL)
        return options
    }

    /**
     * 初始化RequestOption（采用DiskCacheStrategy.DATA模式）
     */
    private fun initCommonRequestOptionAll(): RequestOptions{
        // DiskCacheStrategy.DATA caches only the original downloaded bytes, not decoded or
        // transformed results.
        val options = RequestOptions()
        options
            .placeholder(R.drawable.icon_image_placeholder)
            .error(R.drawable.icon_image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .priority(Priority.NORMAL)
        return options
    }

    /**
     * 对 Bitmap 实现指定倍率的缩小后进行虚化
     *
     * @param originImage 待处理的图片
     * @param blurRadius  虚化半径，ensure blurRadius in (0.0, 25.0]
     * @param scaleRatio  缩放倍率，ensure scaleRatio >= 1
     */
    @WorkerThread
    fun blurBitmap(context: Context?, originImage: Bitmap, blurRadius: Float, scaleRatio: Int): Bitmap {
        // Throws IllegalArgumentException when the arguments are outside the allowed range. For
        // example, radius 0 or 26, or scaleRatio 0, is rejected; radius 25 with scaleRatio 1
        // passes.
        require(!(blurRadius <= 0 || blurRadius > 25 || scaleRatio < 1)) { "ensure blurRadius in (0, 25] and scaleRatio >= 1" }
        // Integer division sets the output size. For example, 1080×720 with scaleRatio 4 gives
        // 270×180. A source smaller than the ratio yields a zero dimension, which
        // createScaledBitmap rejects. Passing false selects nearest-neighbour scaling.
        val scaledBitmap = Bitmap.createScaledBitmap(
            originImage,
            originImage.width / scaleRatio,
            originImage.height / scaleRatio,
            false
        )
        // A RenderScript context is created per call and destroyed before returning, so each call
        // pays its setup cost.
        val rsContext: RenderScript = RenderScript.create(context)
        // U8_4 is four unsigned bytes per pixel, the ARGB_8888 layout.
        val intrinsic: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(rsContext, Element.U8_4(rsContext))
        val inAlloc = Allocation.createFromBitmap(rsContext, scaledBitmap)

        // The output needs its own allocation because the blur reads neighbouring input pixels
        // while writing.
        val outAlloc = Allocation.createTyped(rsContext, inAlloc.type)
        with(intrinsic) {
            setRadius(blurRadius)
            setInput(inAlloc)
            forEach(outAlloc)
        }
        // The blurred pixels overwrite scaledBitmap, which becomes the returned image; originImage
        // is only read.
        outAlloc.copyTo(scaledBitmap)

        // The allocations and script are destroyed before the RenderScript context that created
        // them.
        with(inAlloc) { destroy() }
        with(outAlloc) { destroy() }
        with(intrinsic) { destroy() }
        with(rsContext) { destroy() }

        return scaledBitmap
    }
}
