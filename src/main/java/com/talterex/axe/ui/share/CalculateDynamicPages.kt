/*
 * Splits posts into pages by measuring each one with an Android StaticLayout set up like the card
 * text: size converted from sp, letter spacing in em, line height as a multiplier, no font
 * padding, and the card's alignment. Posts are placed greedily in their given order, so pages keep
 * that order. The Long overload only unpacks width and height. buildPageGroups runs the split with
 * a base size of 12 and a SinglePageConfig, then publishes the result to Compose state on the main
 * thread.
 */
package com.talterex.axe.ui.share

import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.Gravity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.talterex.axe.bean.AXPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 按文本区尺寸动态分页：逐条测量文案高度（字号 = baseFontDp + globalOffset，单位 sp），
 * 加上条目间距 sectionSize（dp），一页放不下时换到下一页；单条超过一页高度时独占一页。
 * 朋友圈样式每张卡片只显示一条文案，所以一条一页。
 * 返回分页结果与页数；文本区尚未测量（宽或高为 0）时返回空结果。
 */
internal fun calculateDynamicPages(
    posts: List<AXPost>,
    containerSizePx: IntSize,
    baseFontDp: Float,
    globalOffset: Float,
    lineSpacing: Float,
    letterSpacing: Float,
    typeface: Typeface?,
    sectionSize: Float,
    gravity: Int,
    styleId: String,
    currentDensity: Density
): Pair<List<List<AXPost>>, Int> {
    if (posts.isEmpty() || containerSizePx.width <= 0 || containerSizePx.height <= 0) {
        return emptyList<List<AXPost>>() to 0
    }
    if (styleId.startsWith("friend")) {
        val pages = posts.map { listOf(it) }
        return pages to pages.size
    }

    val fontSizeSp = baseFontDp + globalOffset
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        // Converts sp to px. For example, 12 base + 2 offset = 14 sp, and at fontScale 1.0 and
        // density 3.0 that gives a 42 px paint size.
        textSize = fontSizeSp * currentDensity.fontScale * currentDensity.density
        this.typeface = typeface ?: Typeface.DEFAULT
        // Compose 的 letterSpacing 以 sp 计，TextPaint 以 em 计
        if (fontSizeSp > 0f) this.letterSpacing = letterSpacing / fontSizeSp
    }
    // Compared as whole values, so only the exact constants listed match. A gravity that also
    // carries vertical bits, such as CENTER_HORIZONTAL or TOP, gets normal alignment.
    val alignment = when (gravity) {
        Gravity.END, Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
        Gravity.CENTER_HORIZONTAL, Gravity.CENTER -> Layout.Alignment.ALIGN_CENTER
        else -> Layout.Alignment.ALIGN_NORMAL
    }
    // 行高 = lineSpacing × 字号（与卡片 lineHeight 一致）；未设置行距时按字体自身行高
    val multiplier = if (lineSpacing > 0f) lineSpacing else 1f
    // The gap in px is added only between two posts on the same page, never above a page's first
    // post.
    val sectionPx = sectionSize * currentDensity.density
    val width = containerSizePx.width
    val maxHeight = containerSizePx.height

    val pages = mutableListOf<List<AXPost>>()
    var current = mutableListOf<AXPost>()
    var usedHeight = 0f
    for (post in posts) {
        val layout = StaticLayout.Builder.obtain(post.content, 0, post.content.length, paint, width)
            .setAlignment(alignment)
            .setLineSpacing(0f, multiplier)
            .setIncludePad(false)
            .build()
        val postHeight = layout.height.toFloat()
        val needed = if (current.isEmpty()) postHeight else usedHeight + sectionPx + postHeight
        // Example with a 1000 px page and a 30 px gap: posts of 600 and 500 px need 600, then
        // 1130, so the second post opens a new page with used height 500. A 1200 px post on an
        // empty page stays there, because the check requires a non-empty page.
        if (current.isNotEmpty() && needed > maxHeight) {
            pages.add(current)
            current = mutableListOf(post)
            usedHeight = postHeight
        } else {
            current.add(post)
            usedHeight = needed
        }
    }
    // The loop adds a page only when the next post overflows it, so the last page is added here.
    if (current.isNotEmpty()) pages.add(current)
    return pages to pages.size
}

/**
 * containerSizePx 为 IntSize 打包后的 Long（高 32 位宽，低 32 位高）。
 */
internal fun calculateDynamicPages(
    posts: List<AXPost>,
    containerSizePx: Long,
    baseFontDp: Float,
    globalOffset: Float,
    lineSpacing: Float,
    letterSpacing: Float,
    typeface: Typeface?,
    sectionSize: Float,
    gravity: Int,
    styleId: String,
    currentDensity: Density
): Pair<List<List<AXPost>>, Int> = calculateDynamicPages(
    posts = posts,
    containerSizePx = IntSize((containerSizePx shr 32).toInt(), (containerSizePx and 0xFFFFFFFFL).toInt()),
    baseFontDp = baseFontDp,
    globalOffset = globalOffset,
    lineSpacing = lineSpacing,
    letterSpacing = letterSpacing,
    typeface = typeface,
    sectionSize = sectionSize,
    gravity = gravity,
    styleId = styleId,
    currentDensity = currentDensity
)

/**
 * 按 sourceConfig 重新分页，结果在主线程写入 outPostPages / outTotalPageCount。
 */
internal suspend fun buildPageGroups(
    posts: List<AXPost>,
    pageSize: Long,
    sourceConfig: SinglePageConfig,
    styleId: String,
    density: Density,
    outPostPages: MutableState<List<List<AXPost>>>,
    outTotalPageCount: MutableState<Int>
) {
    // Measures a toList copy of posts on the caller's dispatcher. Only the state writes switch to
    // Dispatchers.Main.
    val (pages, count) = calculateDynamicPages(
        posts = posts.toList(),
        containerSizePx = pageSize,
        baseFontDp = 12f,
        globalOffset = sourceConfig.fontSizeOffset,
        lineSpacing = sourceConfig.lineSpacing,
        letterSpacing = sourceConfig.letterSpacing,
        typeface = sourceConfig.typeface,
        sectionSize = sourceConfig.sectionSize,
        gravity = sourceConfig.gravity,
        styleId = styleId,
        currentDensity = density
    )
    withContext(Dispatchers.Main) {
        // An empty result keeps the previous pages and count, so a call made before the area is
        // measured does not blank the editor.
        if (pages.isNotEmpty()) {
            outPostPages.value = pages
            outTotalPageCount.value = count
        }
    }
}
