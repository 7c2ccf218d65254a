/*
 * Lays out one share card as a white column: a 4:3 image slot on top and the page's posts below,
 * each prefixed by getSerialNumber. The text column reports its measured size through
 * onTextSizeChanged, which lets the caller decide which posts reach params.posts. Taps anywhere on
 * the image slot call onSelectImage, whether or not a picture is shown.
 */
package com.talterex.axe.ui.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroria.lib_base.utils.kts.getSerialNumber
import com.talterex.axe.R

/**
 * 经典图文卡片：上方配图（点击选择本地图片），下方为本页文案，左右留出 params.inset 的边距。
 */
@Composable
fun ClassicGraphicCard(
    params: CardRenderParams,
    onSelectImage: () -> Unit,
    onTextSizeChanged: (IntSize) -> Unit
) {
    // includeFontPadding off corresponds to setIncludePad(false) in calculateDynamicPages.
    // fontSize, letterSpacing, lineHeight and textAlign likewise have counterparts in the
    // TextPaint and StaticLayout built there.
    val textStyle = TextStyle(
        color = params.textColor,
        fontSize = params.fontSize,
        fontFamily = params.fontFamily,
        letterSpacing = params.letterSpacing,
        textDecoration = params.textDecoration,
        textAlign = params.textAlign,
        lineHeight = params.lineHeight,
        platformStyle = PlatformTextStyle(
            includeFontPadding = false
        )
    )

    // Example for a 300 × 600 dp card: the image slot is 300 × 225 dp, and the weighted text area
    // gets the remaining 375 dp. After 16 dp of padding at top and bottom, its reported height
    // corresponds to 343 dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // 配图区域：4:3，无图时显示上传提示
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(4f / 3f)
                .clickable { onSelectImage() }
        ) {
            // A bitmap is scaled with Crop to cover the whole 4:3 box. With none, a grey box with
            // a 12 dp upload icon and a label takes its place.
            params.imageBitmap?.let { bitmap ->
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } ?: run {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFFCCCCCC)),
                    contentAlignment = Alignment.Center
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(R.drawable.icon_upload_picture),
                            contentDescription = "上传图片",
                            modifier = Modifier.size(12.dp),
                            tint = Color.White
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = "上传图片",
                            color = Color.White,
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }

        // 文本区：占满剩余高度，放不下的部分裁掉（分页按这里报告的尺寸计算）
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .clipToBounds()
                .padding(horizontal = params.inset, vertical = 16.dp)
                .onSizeChanged { size ->
                    if (size.height > 10) {
                        // onSizeChanged sits after padding in the modifier chain, so the size is
                        // the content area inside the inset and vertical padding, in px. Heights
                        // of 10 px or less are never passed on.
                        onTextSizeChanged(size)
                    }
                },
            verticalArrangement = Arrangement.spacedBy(params.sectionSize, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Posts are spaced by params.sectionSize, the same gap the pager adds between posts,
            // and centered vertically as a group. Serials count from 1 on every page, since index
            // restarts with each page's list.
            params.posts.forEachIndexed { index, post ->
                val serial = getSerialNumber(index + 1, params.serialNumberStyle, params.isShowSerialNumber)
                // fillMaxWidth gives textAlign the full content width. Without it, each short text
                // would be centered as a block by horizontalAlignment.
                Text(
                    text = "$serial${post.content}",
                    modifier = Modifier.fillMaxWidth(),
                    style = textStyle
                )
            }
        }
    }
}
