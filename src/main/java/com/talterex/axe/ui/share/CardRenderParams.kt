package com.talterex.axe.ui.share

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.talterex.axe.bean.AXPost

/**
 * 卡片样式渲染参数
 */
data class CardRenderParams(
    val posts: List<AXPost>,
    val textColor: Color,
    val fontSize: TextUnit,
    val lineHeight: TextUnit,
    val letterSpacing: TextUnit,
    val fontFamily: FontFamily,
    val textAlign: TextAlign,
    val textDecoration: TextDecoration,
    val imageBitmap: Bitmap?,
    val isShowSerialNumber: Boolean = false,
    val serialNumberStyle: String = "1、",
    val sectionSize: Dp,
    val inset: Dp = 8.dp
)
