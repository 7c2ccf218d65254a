/*
 * Tracks the current and the visible Activity through weak references, so holding them here never
 * keeps an Activity alive. Setting currentActivity also passes the same value to visibleActivity.
 * The visibleActivity setter ignores the scheme filter and pay activities, so visibleActivity
 * stays on the last other screen while those are on top. Both getters return null if nothing was
 * set or the Activity has been collected.
 */
package com.talterex.axe.base.activity

import android.app.Activity
import com.talterex.axe.system.SchemeFilterActivity
import com.talterex.axe.userRights.AXExpressionPayActivity
import com.talterex.axe.userRights.AXPayActivity
import com.talterex.axe.userRights.AXSingleTimePayActivity
import java.lang.ref.WeakReference

/**
 * Activity管理器，管理Activity状态
 */
object AXActivityManager {
    private var sCurrentActivityWeakRef: WeakReference<Activity?>? = null
    private var sVisibleActivityWeakRef: WeakReference<Activity?>? = null

    var currentActivity: Activity?
        @JvmName("currentActivityValue") get() {
            var currentActivity: Activity? = null
            sCurrentActivityWeakRef?.let {
                currentActivity = it.get()
            }
            return currentActivity
        }
        set(value) {
            sCurrentActivityWeakRef = WeakReference(value)
            visibleActivity = value
        }

    var visibleActivity: Activity?
        @JvmName("visibleActivityValue") get() = sVisibleActivityWeakRef?.get()
        set(value) {
            // Excluded types are dropped without touching the old reference: setting an
            // AXPayActivity leaves visibleActivity on the previous screen, while currentActivity
            // moves to the pay screen. Passing null does store an empty reference.
            if (value !is SchemeFilterActivity && value !is AXPayActivity && value !is AXExpressionPayActivity && value !is AXSingleTimePayActivity) {
                sVisibleActivityWeakRef = WeakReference(value)
            }
        }

    // Callers read both forms: the properties above and these getter calls.
    fun getCurrentActivity(): Activity? = currentActivity

    fun getVisibleActivity(): Activity? = visibleActivity
}
