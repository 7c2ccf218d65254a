/*
 * Turns a pixel width into one item's pixel width and height. Column spacing is removed first, the
 * rest is split into equal spans, and each size is span count times span width minus padding
 * spans.
 */
package com.talterex.axe.common.utils

import android.content.Context
import com.renroria.lib_base.utils.kts.dp

class ContentSizeCalculator(private val context: Context) {
    fun calculateContentSize(
        totalWidth: Int,//总宽度
        totalSpan: Int,//总布局的span
        colCount:Int=0,
        widthSpan: Float = totalSpan.toFloat(),
        heightSpan: Float = 0f,
        leftPaddingSpan: Float = 0f,
        topPaddingSpan: Float = 0f,
        rightPaddingSpan: Float = 0f,
        bottomPaddingSpan: Float = 0f,
        spacingDp : Int = 0
    ): Pair<Int,Int> {
        val spacingBetweenContent = spacingDp.dp
        // Integer division, so totalSpan must not be zero. Example: 1000 px, 3 gaps of 20 px, 4
        // spans gives 235.
        val widthOneSpan =
            (totalWidth - (spacingBetweenContent * colCount).toInt())/totalSpan
        //计算内容规格
        val width = (widthOneSpan * widthSpan -
                ((widthOneSpan * leftPaddingSpan).toInt() + (widthOneSpan * rightPaddingSpan).toInt())).toInt()
        // Height also uses span width, so heightSpan 1.5 with 235 gives 352 after truncation.
        val height = (widthOneSpan * heightSpan -
                ((widthOneSpan * topPaddingSpan).toInt() + (widthOneSpan * bottomPaddingSpan).toInt())).toInt()
        return Pair(width,height)
    }
}
