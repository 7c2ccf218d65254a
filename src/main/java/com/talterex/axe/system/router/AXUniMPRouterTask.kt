/*
 * Opens a UniMP from intent extras: the "appInfo" and "config" extras hold JSON that Gson turns
 * into AXUniMPAppInfo and AXUniMPConfig for AXUniMPManager.checkAndOpenUniMP.
 */
package com.talterex.axe.system.router

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.GsonUtils
import com.talterex.axe.mp.AXUniMPAppInfo
import com.talterex.axe.mp.AXUniMPConfig
import com.talterex.axe.mp.AXUniMPManager

/**
 * 跳转到 UniMP
 */
class AXUniMPRouterTask: AXRouterDelegate {

    override fun init(context: Context?) {
    }

    override fun onRoute(context: Context?, intent: Intent) {
        val appInfoStr = intent.getStringExtra("appInfo")
        val configStr = intent.getStringExtra("config")
        // Both extras must be present and non-empty, or nothing happens.
        if (appInfoStr?.isNotEmpty() == true && configStr?.isNotEmpty() == true) {
            // Any parse or open exception is printed and swallowed.
            try {
                val appInfo = GsonUtils.fromJson(appInfoStr, AXUniMPAppInfo::class.java)
                val config = GsonUtils.fromJson(configStr, AXUniMPConfig::class.java)
                // With a null context nothing opens.
                context?.let {
                    AXUniMPManager.checkAndOpenUniMP(it, appInfo, config)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
