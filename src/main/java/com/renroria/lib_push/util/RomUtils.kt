/*
 * Detects the handset vendor by comparing Build.MANUFACTURER or Build.BRAND, ignoring case,
 * against fixed names. A match on either field is enough.
 */
package com.renroria.lib_push.util

import android.os.Build

/**
 * 按厂商判断手机系统
 */
object RomUtils {

    /**
     * 华为（含荣耀）
     */
    fun isHuaweiRom(): Boolean {
        return isManufacturer("huawei") || isManufacturer("honor")
    }

    /**
     * 小米（含红米）
     */
    fun isMiuiRom(): Boolean {
        return isManufacturer("xiaomi") || isManufacturer("redmi")
    }

    /**
     * vivo
     */
    fun isVivoRom(): Boolean {
        return isManufacturer("vivo")
    }

    private fun isManufacturer(name: String): Boolean {
        // Case is ignored, so a BRAND of "HONOR" makes isHuaweiRom true.
        return Build.MANUFACTURER.equals(name, true) || Build.BRAND.equals(name, true)
    }
}
