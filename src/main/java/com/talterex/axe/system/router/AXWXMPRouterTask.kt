package com.talterex.axe.system.router

import android.content.Context
import android.content.Intent

import com.talterex.axe.mp.AXWXMPManager

/**
 * 跳转到微信小程序
 */
class AXWXMPRouterTask: AXRouterDelegate {

    override fun init(context: Context?) {
    }

    override fun onRoute(context: Context?, intent: Intent) {
        val originId: String? = intent.getStringExtra("originId")
        val path: String? = intent.getStringExtra("path")
        var mpType: Int? = null
        try {
            val mpTypeStr = intent.getStringExtra("mpType") ?: ""
            // The string value serves as the default for getIntExtra; an empty or non-numeric
            // string falls back to type 0.
            mpType = intent.getIntExtra("mpType", mpTypeStr.toIntOrNull() ?: 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        originId?.let {
            // A missing or empty originId opens nothing.
            if (it.isNotEmpty()) {
                AXWXMPManager.openMP(originId, path, mpType?: 0)
            }
        }
    }
}
