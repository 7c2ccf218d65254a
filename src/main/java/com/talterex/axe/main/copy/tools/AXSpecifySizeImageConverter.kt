/*
 * Loads a remote image through Glide as a bitmap and shows it in Compose, optionally rewriting the
 * URL through a converter so the server returns a sized variant. The composable first derives the
 * final URL. A produceState coroutine then starts a Glide request into a CustomTarget and
 * publishes Loading, Success or EmptyOrError, and the composable picks what to draw from that
 * state. A reload keeps the last bitmap visible, and the request is cleared when the keys change
 * or the composable leaves. RenderImage is the shared drawing step for both the loading and
 * success branches.
 */
package com.talterex.axe.main.copy.tools

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renroria.lib_image_loader.IImageUrlConverter
import com.talterex.axe.image.AXImageConverter

/*
    Glide 加载工具（针对规定了宽或者高的图片）
* */
@Composable
fun CustomGlideImage(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    placeholder: Color = Color.Transparent,
    onImageSizeCalculated: (Int, Int) -> Unit = { _, _ -> },
    imageUrlConverter: IImageUrlConverter? = null,
    requestedWidth: Int = 0,
    requestedHeight: Int = 0
) {
    val context: Context = LocalContext.current
    val currentConverter by rememberUpdatedState(imageUrlConverter)
    val currentRequestedWidth by rememberUpdatedState(requestedWidth)
    val currentRequestedHeight by rememberUpdatedState(requestedHeight)
    val defaultConverter = remember { AXImageConverter() }
    // Only a positive width enables conversion. Width 200 with height 300 asks for 200x300, and
    // width 200 alone asks for 200x0. Width 0 with height 300 leaves the URL untouched.
    val finalUrl = remember(url, currentConverter, currentRequestedWidth, currentRequestedHeight) {
        val converter = currentConverter ?: defaultConverter
        if (currentRequestedWidth > 0 && currentRequestedHeight > 0) {
            converter.convertUrl(url, currentRequestedWidth, currentRequestedHeight)
        } else if (currentRequestedWidth > 0) {
            converter.convertUrl(url, currentRequestedWidth, 0)
        } else {
            url
        }
    }

    // Keyed on the URL and sizes, so any change cancels this coroutine, runs awaitDispose for the
    // old request and starts a new one.
    val imageState by produceState<ImageLoadState>(
        initialValue = ImageLoadState.Loading(null),
        finalUrl, requestedWidth, requestedHeight
    ) {
        // An empty URL never reaches Glide, so the box shows only its background.
        if (finalUrl.isEmpty()) {
            value = ImageLoadState.EmptyOrError
            return@produceState
        }

        // Carries the bitmap from the previous state into Loading so the loading branch can keep
        // drawing it instead of the spinner during a reload.
        value = ImageLoadState.Loading(value.currentBitmap)

        val glideUrl = GlideUrl(
            finalUrl, LazyHeaders.Builder()
                .addHeader("Referer", "axe://")
                .build()
        )

        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .dontAnimate()
            .priority(Priority.HIGH)
            .override(requestedWidth, requestedHeight)   // 明确缩放尺寸
            .dontTransform() // 禁用默认变换

        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                value = ImageLoadState.Success(resource.asImageBitmap(), resource.width, resource.height)
            }

            // Left empty, so the last published bitmap stays in state after Glide clears the
            // target.
            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                value = ImageLoadState.EmptyOrError
            }
        }

        // If Glide.with rejects the given context, the request falls back to the application
        // context.
        val requestBuilder = try {
            Glide.with(context)
        } catch (e: Exception) {
            Glide.with(context.applicationContext)
        }

        requestBuilder.asBitmap()
            .load(glideUrl)
            .downsample(DownsampleStrategy.CENTER_INSIDE) // 使用下采样优化内存
            .apply(options)
            .skipMemoryCache(false) // 允许内存缓存
            .into(target)

        // Runs when the keys change or the composable leaves. Clearing is skipped for a destroyed
        // Activity, and any exception is swallowed so disposal cannot crash.
        awaitDispose {
            val activity = context as? Activity
            try {
                if (activity == null || !activity.isDestroyed) {
                    Glide.with(context).clear(target)
                }
            } catch (e: Exception) {
                // 忽略清理时的异常
            }
        }
    }

    // The placeholder colour fills the box behind every state and is all that shows on error.
    Box(
        modifier = modifier.background(placeholder),
        contentAlignment = Alignment.Center
    ) {
        when (imageState) {
            is ImageLoadState.Loading -> {
                val previousBitmap = (imageState as? ImageLoadState.Loading)?.getPreviousBitmap()
                if (previousBitmap != null) {
                    RenderImage(
                        bitmap = previousBitmap,
                        contentDescription = contentDescription,
                        contentScale = contentScale,
                        modifier = Modifier.fillMaxSize()
                    )
                } else {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center).size(32.dp),
                        color = Color.White,
                        strokeWidth = 3.dp
                    )
                }
            }

            is ImageLoadState.Success -> {
                val successState = imageState as ImageLoadState.Success
                RenderImage(
                    bitmap = successState.bitmap,
                    contentDescription = contentDescription,
                    contentScale = contentScale,
                    modifier = Modifier.fillMaxSize()
                )
                // Keyed on the bitmap so the size callback fires once per loaded bitmap rather
                // than on every recomposition. Width and height are those of the decoded bitmap,
                // after downsampling.
                LaunchedEffect(successState.bitmap) {
                    onImageSizeCalculated(successState.width, successState.height)
                }
            }

            is ImageLoadState.EmptyOrError -> {
                // keep empty
            }
        }
    }
}

/**
 * Shared by the loading and success branches so both draw with the same description and scale.
 */
@Composable
private fun RenderImage(
    bitmap: ImageBitmap,
    contentDescription: String?,
    contentScale: ContentScale,
    modifier: Modifier
) {
    Image(
        bitmap = bitmap,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale
    )
}
