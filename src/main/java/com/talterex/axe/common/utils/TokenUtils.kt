/*
 * Reads the saved access token from AppGlobal, then either logs it with its length and emptiness
 * or copies it to the clipboard through CopyUtils.
 */
package com.talterex.axe.common.utils

import android.content.Context
import android.util.Log
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys

object TokenUtils {
    private const val TAG = "TokenUtils"
    
    /**
     * 获取当前用户Token
     */
    fun getToken(): String {
        // A missing entry and a stored null both come back as an empty string, so callers never
        // get null.
        return AppGlobal.get(GlobalKeys.ACCESS_TOKEN, "") ?: ""
    }
    
    /**
     * 打印当前Token到日志
     */
    fun printToken() {
        val token = getToken()
        Log.d(TAG, "当前用户Token: $token")
        Log.d(TAG, "Token长度: ${token.length}")
        Log.d(TAG, "Token是否为空: ${token.isEmpty()}")
    }
    
    /**
     * 将Token复制到剪贴板
     */
    fun copyTokenToClipboard(context: Context) {
        val token = getToken()
        CopyUtils.copyText(context, token)
        Log.d(TAG, "Token已复制到剪贴板")
    }
}
