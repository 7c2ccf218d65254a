/*
 * Converts between fling velocity and distance with a spline model. The distance is
 * friction·coeff·exp(DECELERATION_RATE/(DECELERATION_RATE−1)·ln(0.35·|v|/(friction·coeff))), and
 * getVelocityByDistance solves that formula for v. The coefficient is fixed per instance from the
 * screen density.
 */
package com.renroria.lib_base.utils

import android.content.Context
import android.hardware.SensorManager
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * 惯性滑动的速度与距离互算，与系统 OverScroller 的样条曲线一致。
 */
class FlingHelper(context: Context) {

    private val mFlingFriction = ViewConfiguration.getScrollFriction()
    private val mPhysicalCoeff: Float

    init {
        val ppi = context.resources.displayMetrics.density * 160.0f
        // 39.37 is inches per metre, so gravity becomes inches per second squared and then pixels
        // through ppi. For example, density 3 gives a ppi of 480.
        mPhysicalCoeff = SensorManager.GRAVITY_EARTH * 39.37f * ppi * 0.84f
    }

    private fun getSplineDeceleration(velocity: Int): Double {
        return ln(INFLEXION * abs(velocity) / (mFlingFriction * mPhysicalCoeff).toDouble())
    }

    private fun getSplineDecelerationByDistance(distance: Double): Double {
        val decelMinusOne = DECELERATION_RATE - 1.0
        return decelMinusOne * ln(distance / (mFlingFriction * mPhysicalCoeff)) / DECELERATION_RATE
    }

    /**
     * 以 velocity 的初速度惯性滑动能走的距离（px）
     */
    fun getSplineFlingDistance(velocity: Int): Double {
        val l = getSplineDeceleration(velocity)
        val decelMinusOne = DECELERATION_RATE - 1.0
        return mFlingFriction * mPhysicalCoeff * exp(DECELERATION_RATE / decelMinusOne * l)
    }

    /**
     * 惯性滑动 distance（px）所需的初速度
     */
    fun getVelocityByDistance(distance: Double): Int {
        val l = getSplineDecelerationByDistance(distance)
        // abs keeps the result non-negative. Distance 0 gives ln(0) = −∞ and exp of that is 0, so
        // the velocity is 0, just as velocity 0 gives distance 0.
        return abs(exp(l) * mFlingFriction * mPhysicalCoeff / INFLEXION).toInt()
    }

    fun getVelocityByDistance(distance: Int): Int = getVelocityByDistance(distance.toDouble())

    companion object {
        private const val INFLEXION = 0.35f
        private val DECELERATION_RATE = (ln(0.78) / ln(0.9))
    }
}
