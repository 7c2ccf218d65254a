/*
 * Blurs Glide bitmaps through ImageLoader.blurBitmap with a radius and a downscale ratio. The four
 * subclasses differ only by id, and the cache key, equals and hashCode are all built from id,
 * radius and ratio, so each subclass caches apart while equal settings count as one
 * transformation.
 */
package com.renroria.lib_image_loader

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 高斯模糊变换：先缩小 scaleRatio 倍再以 blurRadius 模糊（ImageLoader.blurBitmap）。
 * id 区分各个子类的缓存 key。
 */
abstract class BaseGaussTransformation(
    context: Context,
    private val id: String,
    private val blurRadius: Float = 25f,
    private val scaleRatio: Int = 8
) : BitmapTransformation() {

    /**
     * The application context keeps a cached transformation from holding an Activity.
     */
    private val mContext: Context = context.applicationContext

    /**
     * Ignores outWidth and outHeight. A 5 x 100 bitmap with ratio 8 is scaled by 5; a zero side
     * still gives 1.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // 图片太小时不再缩小，避免缩成 0
        val ratio = minOf(scaleRatio, toTransform.width, toTransform.height).coerceAtLeast(1)
        return ImageLoader.blurBitmap(mContext, toTransform, blurRadius, ratio)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$id$blurRadius$scaleRatio".toByteArray(CHARSET))
    }

    /**
     * Must agree with updateDiskCacheKey so Glide matches cached results.
     */
    override fun equals(other: Any?): Boolean {
        return other is BaseGaussTransformation && other.id == id &&
                other.blurRadius == blurRadius && other.scaleRatio == scaleRatio
    }

    override fun hashCode(): Int {
        return "$id$blurRadius$scaleRatio".hashCode()
    }
}

/**
 * 用于 asBitmap 加载的高斯模糊
 */
class GaussBitmapTransformation(context: Context) :
    BaseGaussTransformation(context, "com.renroria.lib_image_loader.GaussBitmapTransformation")

/**
 * 用于普通图片加载的高斯模糊
 */
class GaussImageTransformation(context: Context) :
    BaseGaussTransformation(context, "com.renroria.lib_image_loader.GaussImageTransformation")

/**
 * 搜索页背景用的高斯模糊
 */
class GaussSearchTransformation(context: Context) :
    BaseGaussTransformation(context, "com.renroria.lib_image_loader.GaussSearchTransformation")

/**
 * 本地资源图片的高斯模糊
 */
class GaussIntTransformation(context: Context) :
    BaseGaussTransformation(context, "com.renroria.lib_image_loader.GaussIntTransformation")
