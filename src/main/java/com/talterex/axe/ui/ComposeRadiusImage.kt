/*
 * Shows a remote image at a fixed dp width inside a rounded-corner box that can be clickable, with
 * a light gray placeholder when the url is null. The box size comes from an explicit height first,
 * then from an aspect ratio, and otherwise from the width alone. The same dp sizes are turned into
 * pixels and passed to CustomGlideImage as the requested load size.
 */
package com.talterex.axe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renroria.lib_image_loader.IImageUrlConverter
import com.talterex.axe.main.copy.tools.CustomGlideImage
import kotlin.math.roundToInt

@Composable
fun AXRadiusImageDp(
    url: String?,
    widthDp: Dp,
    aspectRatio: Float? = null,
    heightDp: Dp? = null,
    cornerRadiusDp: Dp = 6.dp,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onUrlReady: ((String) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Crop,
    imageUrlConverter: IImageUrlConverter? = null
) {
    val density = LocalDensity.current
    // Rounds to whole pixels, so 120.dp at density 2.75 requests 330 px.
    val widthPx = with(density) { widthDp.toPx() }.roundToInt()
    // With no heightDp the requested height is 0, so the loader gets only a width to size against.
    val heightPx = heightDp?.let { with(density) { it.toPx() }.roundToInt() } ?: 0

    // heightDp wins over aspectRatio when both are given. With neither, the box height follows its
    // content.
    val imageModifier = if (heightDp != null) {
        modifier.size(widthDp, heightDp)
    } else if (aspectRatio != null) {
        modifier
            .width(widthDp)
            .aspectRatio(aspectRatio)
    } else {
        modifier.width(widthDp)
    }

    Box(
        modifier = imageModifier
            .clip(RoundedCornerShape(cornerRadiusDp))
            .then(
                if (onClick != null) {
                    Modifier.clickable(onClick = onClick)
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        if (url != null) {
            CustomGlideImage(
                url = url,
                modifier = Modifier.fillMaxWidth(),
                contentScale = contentScale,
                requestedWidth = widthPx,
                requestedHeight = heightPx,
                imageUrlConverter = imageUrlConverter
            )
        } else {
            // Placeholder shown while there is no url
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (aspectRatio != null) {
                            Modifier.aspectRatio(aspectRatio)
                        } else {
                            // With no aspect ratio the placeholder uses the width as its height,
                            // giving a square. This ignores heightDp, which only sizes the outer
                            // box.
                            Modifier.height(widthDp)
                        }
                    )
                    .background(Color.LightGray)
            )
        }
    }
}
