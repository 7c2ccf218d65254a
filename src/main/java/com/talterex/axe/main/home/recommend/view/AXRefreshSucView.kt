/*
 * Shows a banner that fades in and drops into place, then fades out and rises again after a delay
 * or on dismiss(). The view starts transparent and GONE. show() runs the enter animation and posts
 * a shared runnable on a main-thread handler. dismiss() removes that runnable before hiding, so
 * the timer cannot hide the banner a second time. isRefresh() only changes the banner text and
 * works independently of showing.
 */
package com.talterex.axe.main.home.recommend.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.talterex.axe.R

class AXRefreshSucView(val mContext: Context, attributeSet: AttributeSet) :
    LinearLayoutCompat(mContext, attributeSet) {

    /**
     * Kotlin runs initializers in declaration order, so this init block runs before mHandler and
     * runnable exist, and initView must not touch them.
     */
    init {
        initView()
    }

    private val mHandler = Handler(Looper.getMainLooper())
    lateinit var view: View

    private fun initView() {
        this.alpha = 0f
        this.visibility = GONE
        // The layout is inflated with attachToRoot false and then added by hand; view is assigned
        // here, so isRefresh works from construction on.
        view = LayoutInflater.from(mContext).inflate(
            R.layout.dialog_refresh_suc,
            this,
            false
        )
        addView(view)
    }

    private val runnable = Runnable {
        hideView()
    }

    /**
     * The hide is posted to run after delayMillis, 3000 ms by default.
     */
    fun show(delayMillis: Long = 3000) {
        showView()
        mHandler.postDelayed(runnable, delayMillis)
    }

    /**
     * Chooses between two fixed messages for tv_content according to the flag.
     */
    fun isRefresh(isRefresh: Boolean) {
        if (isRefresh) {
            view.findViewById<AppCompatTextView>(R.id.tv_content).text =
                "已根据你的喜好，为你个性化推荐每日十句"
        } else {
            view.findViewById<AppCompatTextView>(R.id.tv_content).text =
                "已为您重置回今日默认十句"
        }
    }

    private fun showView() {
        val animAlpha = ObjectAnimator.ofFloat(this, "alpha", 1f)
        animAlpha.duration = 300
        animAlpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The view becomes VISIBLE when the animation starts, since a GONE view would not
                // draw the fade.
                visibility = VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        // Setting y to -120 makes translationY equal -120 minus the view's top, so animating
        // translationY to 0 returns the view to its laid-out spot; with a top of 0 it starts 120
        // px above, and the overshoot carries it past that spot before it settles.
        this.y = -120f
        val animX = ObjectAnimator.ofFloat(this, "translationY", 0f)
        animX.duration = 300
        animX.interpolator = OvershootInterpolator()

        val animSet = AnimatorSet()
        animSet.playTogether(animAlpha, animX)
        animSet.start()
    }

    private fun hideView() {
        val animAlpha = ObjectAnimator.ofFloat(this, "alpha", 0f)
        animAlpha.duration = 200
        animAlpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The view turns GONE only after the fade ends, so it stops taking layout space
                // once it is invisible.
                visibility = GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        val animX =
            ObjectAnimator.ofFloat(this, "translationY", -120f)
        animX.duration = 200
        animX.interpolator = OvershootInterpolator()

        val animSet = AnimatorSet()
        animSet.playTogether(animAlpha, animX)
        animSet.start()
    }

    fun dismiss() {
        mHandler.removeCallbacks(runnable)
        hideView()
    }
}
