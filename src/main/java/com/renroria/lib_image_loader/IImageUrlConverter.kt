/*
 * Contract for turning an image URL and an optional size (default zero) into another URL.
 */
package com.renroria.lib_image_loader

interface IImageUrlConverter {
    fun convertUrl(
        originUrl: String,
        imageWidth: Int = 0,
        imageHeight: Int = 0
    ): String
}
