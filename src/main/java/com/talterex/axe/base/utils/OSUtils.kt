/*
 * Returns the user-visible Android release string.
 */
package com.talterex.axe.base.utils

import android.os.Build

/**
 * 系统信息
 */
object OSUtils {

    /**
     * 系统版本号，如 "14"
     */
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }
}
