package com.talterex.axe.ui.share

import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.Gravity
import com.talterex.axe.share.config.font.AXFontModel

/**
 * 單頁貼文圖片渲染的參數配置。集中管理所有可調整的樣式屬性。
 */
data class SinglePageConfig(
    val fontSizeOffset: Float = 0f,
    val fontColor: String = "#000000",
    val textAlpha: Int = 100,
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val isUnderline: Boolean = false,
    val typeface: Typeface? = null,
    val font: AXFontModel? = null,
    val lineSpacing: Float = 1.5f,
    val letterSpacing: Float = 0f,
    val gravity: Int = Gravity.CENTER,
    val pictureBitmap: Bitmap? = null,
    val isRemotePicture: Boolean = false,
    val isShowSerialNumber: Boolean = false,
    val serialNumberStyle: String = "1、",
    val sectionSize: Float = 8f,
    val colorIndex: Int = 0,
    val inset: Float = 8f
)
