/*
 * Image loading states, each carrying the bitmap to draw: Success holds the loaded bitmap with its
 * size, Loading keeps the previous bitmap so the old image can stay on screen, and EmptyOrError
 * carries none.
 */
package com.talterex.axe.main.copy.tools

import androidx.compose.ui.graphics.ImageBitmap

sealed class ImageLoadState(
    val currentBitmap: ImageBitmap? = null
) {
    class Success(val bitmap: ImageBitmap, val width: Int, val height: Int) : ImageLoadState(bitmap)
    class Loading(previousBitmap: ImageBitmap? = null) : ImageLoadState(previousBitmap)
    object EmptyOrError : ImageLoadState(null)

    /**
     * 加载中时返回上一张图的辅助方法
     */
    fun getPreviousBitmap(): ImageBitmap? = (this as? Loading)?.currentBitmap
}
