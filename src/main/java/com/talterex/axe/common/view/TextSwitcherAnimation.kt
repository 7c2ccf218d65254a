/*
 * Rotates hint strings in a TextSwitcher on the main thread. create() installs slide-up
 * animations, shows the first text and schedules task, which advances marker cyclically every
 * DURATION and reposts itself while the view is attached. The attach listener cancels the loop on
 * detach and restarts it on reattach once create() has run; setTexts swaps the list and starts
 * again from index 0.
 */
package com.talterex.axe.common.view

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher

/**
 * 搜索框滚动提示：TextSwitcher 按固定间隔自下而上轮播 texts 中的文字
 */
class TextSwitcherAnimation(private val textSwitcher: TextSwitcher, private var texts: List<String>) {
    private val handler = Handler(Looper.getMainLooper())
    private var marker = 0
    private var started = false

    private val task = object : Runnable {
        override fun run() {
            if (texts.isNotEmpty()) {
                // Wraps around: with 3 texts marker goes 0, 1, 2, 0. An empty list leaves the text
                // unchanged, but the loop keeps running.
                marker = (marker + 1) % texts.size
                textSwitcher.setText(texts[marker])
            }
            // Stops rescheduling once detached; onViewAttachedToWindow starts it again.
            if (textSwitcher.isAttachedToWindow) {
                handler.postDelayed(this, DURATION)
            }
        }
    }

    init {
        textSwitcher.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (started) start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                handler.removeCallbacks(task)
            }
        })
    }

    fun create() {
        marker = 0
        // Offsets are fractions of the switcher's own height: the new text rises from one height
        // below, and the old one leaves one height above.
        textSwitcher.inAnimation = createAnimation(1f, 0f)
        textSwitcher.outAnimation = createAnimation(0f, -1f)
        if (texts.isNotEmpty()) {
            textSwitcher.setCurrentText(texts[0])
        }
        start()
    }

    fun setTexts(texts: List<String>) {
        this.texts = texts
        create()
    }

    private fun start() {
        started = true
        // Removing first keeps at most one pending task, so repeated create() or attach events do
        // not speed up the rotation.
        handler.removeCallbacks(task)
        handler.postDelayed(task, DURATION)
    }

    private fun createAnimation(fromY: Float, toY: Float): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        ).apply { duration = ANIM_DURATION }
    }

    companion object {
        private const val DURATION = 3000L
        private const val ANIM_DURATION = 300L
    }
}
