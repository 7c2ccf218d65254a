/*
 * Abstract frame for an ad countdown/skip control: the constructor inflates the subclass's
 * layoutId into itself, and subclasses react to countdown ticks, the timeout and a skip.
 */
package com.renroria.lib_ad.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * 广告倒计时/跳过控制 view，布局由子类通过 layoutId 提供
 */
abstract class AdSkipView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    abstract val layoutId:Int
    abstract fun onCountDown(second:Int)

    abstract fun onTimeOver()

    abstract fun onSkip()
}
