/*
 * Holds one card's inflated layout and the isSentence flag that CardSlidePanel checks before
 * letting the card be dragged.
 */
package com.talterex.axe.main.found.view.cardslide

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 面板中的一张卡片，包裹适配器的布局
 */
class CardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * 是否为可手势滑动的句子卡片；为 false 时卡片不响应拖动，只能通过按钮移除
     */
    var isSentence: Boolean = true
        private set

    /**
     * The only way to change isSentence from outside, since its setter is private.
     */
    fun setSentence(sentence: Boolean) {
        isSentence = sentence
    }
}
