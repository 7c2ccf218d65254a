/*
 * Runs the one-argument check of each interceptor in order, starting at mCurIndex. The first
 * interceptor that fails gets grant with resume as its callback, and the chain pauses there. When
 * resume is called, the chain moves past that interceptor and starts again. The target runs once
 * every interceptor has passed. setTarget must be called before start, or the lateinit mTarget
 * throws.
 */
package com.talterex.axe.common.intercept.router

import android.content.Context
import com.talterex.axe.common.intercept.base.MyRouteInterceptor

class InterceptorChain constructor(
    context: Context?,
    interceptors: Array<MyRouteInterceptor>,
    canResume :Boolean? = true
) {
    var mCanResume : Boolean? = true
    private lateinit var mTarget: () -> Unit
    var mCurIndex: Int = 0
    var mContext: Context? = null
    private val mInterceptors = arrayListOf<MyRouteInterceptor>()

    constructor(context: Context?, vararg interceptors: MyRouteInterceptor) : this(context, arrayOf(*interceptors), true)

    init {
        mInterceptors.addAll(interceptors)
        mContext = context
        mCanResume = canResume
    }

    fun setCanResume(canResume: Boolean) {
        mCanResume = canResume
    }



    fun add(interceptors: List<MyRouteInterceptor>): InterceptorChain {
        mInterceptors.addAll(interceptors)
        return this
    }

    fun add(interceptor: MyRouteInterceptor): InterceptorChain {
        mInterceptors.add(interceptor)
        return this
    }

    fun start() {
        var pass = false
        // With no interceptors the loop body never runs, pass stays false and the target is not
        // run.
        for (i in mCurIndex until mInterceptors.size) {
            val interceptor = mInterceptors[i]
            pass = interceptor.check(mContext)
            if (!pass) {
                interceptor.grant(mContext) { resume() }
                // The failing index is saved so that resume can go on from it.
                mCurIndex = i
                break
            }
        }
        if (pass) excuteTarget()
    }

    private fun resume() {
        print("Interceptor-resume")
        // The interceptor that granted is not checked again. For example, with 3 interceptors,
        // pausing at index 2 runs the target, while pausing at 0 moves to 1 and checks from there.
        if (mCurIndex >= mInterceptors.size - 1) {
            excuteTarget()
        } else {
            mCurIndex++
            start()
        }
    }

    private fun excuteTarget() {
        mTarget()
    }

    fun setTarget(target: () -> Unit): InterceptorChain {
        mTarget = target
        return this
    }

    fun stop() {

    }
}
