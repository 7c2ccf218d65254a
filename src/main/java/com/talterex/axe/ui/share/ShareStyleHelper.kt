/*
 * Turns a SinglePageConfig into the Compose text styling carried by CardRenderParams, together
 * with the posts and bitmap passed in. Color and typeface are built inside remember blocks keyed
 * on the config fields they read, so they are rebuilt only when those fields change. Size,
 * spacing, alignment and decoration are recomputed on every recomposition.
 */
package com.talterex.axe.ui.share

import android.graphics.Typeface
import android.view.Gravity
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talterex.axe.bean.AXPost

/** 基於樣式配置構建渲染參數 */
@androidx.compose.runtime.Composable
fun rememberCardRenderParams(
    config: SinglePageConfig,
    posts: List<AXPost>,
    pictureBitmap: android.graphics.Bitmap?,
    pictureUrl: String?
): CardRenderParams {
    // 字體大小：12sp + offset
    val fontSize = (12f + config.fontSizeOffset).sp

    // 顏色：parseColor + alpha
    val fontColor = remember(config.fontColor, config.textAlpha) {
        // An empty string and any string parseColor rejects both end up as opaque black before
        // alpha is applied.
        val baseColor = try {
            android.graphics.Color.parseColor(config.fontColor.ifEmpty { "#000000" })
        } catch (_: IllegalArgumentException) {
            android.graphics.Color.parseColor("#000000")
        }
        // Alpha is a percentage clamped to 0..100 and scaled to 0..255 with truncation, e.g. 50
        // gives 127 and 150 clamps to 100, giving 255.
        val alpha = config.textAlpha.coerceIn(0, 100)
        val argb = (alpha / 100f * 255).toInt()
        // Only the RGB channels of the parsed color are kept, so any alpha written in the string
        // is replaced by textAlpha.
        Color(
            android.graphics.Color.argb(argb,
                android.graphics.Color.red(baseColor),
                android.graphics.Color.green(baseColor),
                android.graphics.Color.blue(baseColor)))
    }

    // Typeface：typeface + bold/italic → Typeface.create()
    val typeface = remember(config.isBold, config.isItalic, config.typeface) {
        val base = config.typeface ?: Typeface.DEFAULT
        // Bold and italic merge into one style constant, applied to the config typeface or, when
        // that is null, to the default.
        val style = when {
            config.isBold && config.isItalic -> Typeface.BOLD_ITALIC
            config.isBold -> Typeface.BOLD
            config.isItalic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        Typeface.create(base, style)
    }

    // lineHeight = lineSpacing × fontSize
    val lineHeight = fontSize * config.lineSpacing

    // letterSpacing
    val letterSpacing = config.letterSpacing.sp

    // fontFamily
    val fontFamily = FontFamily(typeface)

    // textAlign：依 gravity 對應
    val textAlign = when (config.gravity) {
        // Gravity is matched by equality only, so a value combining horizontal and vertical flags
        // falls to the else branch and gives Start.
        8388613, Gravity.RIGHT -> TextAlign.End
        Gravity.CENTER_HORIZONTAL, Gravity.CENTER -> TextAlign.Center
        Gravity.LEFT, 8388611 -> TextAlign.Start
        else -> TextAlign.Start
    }

    val textDecoration = if (config.isUnderline) TextDecoration.Underline else TextDecoration.None

    // The bitmap comes from the pictureBitmap argument, not from config.pictureBitmap; sectionSize
    // and inset are plain floats taken as dp.
    return CardRenderParams(
        posts = posts,
        textColor = fontColor,
        fontSize = fontSize,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        fontFamily = fontFamily,
        textAlign = textAlign,
        textDecoration = textDecoration,
        imageBitmap = pictureBitmap,
        isShowSerialNumber = config.isShowSerialNumber,
        serialNumberStyle = config.serialNumberStyle,
        sectionSize = config.sectionSize.dp,
        inset = config.inset.dp
    )
}
