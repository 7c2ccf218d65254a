/*
 * A short-lived activity that reads the pin result code from the intent that launched it, forwards
 * success or failure to WidgetPermissionCallbackManager and then finishes.
 */
package com.talterex.axe.desktopWidget

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.annotation.RequiresApi

/**
 * 系统请求锁定桌面小组件后的回调Activity，只用于接收请求预览后的回调
 */
class WidgetPinResultActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below Android O the activity finishes without reporting, so any registered callback
        // stays pending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            handlePinResult()
        } else {
            finish()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun handlePinResult() {
        // A missing extra reads as 0, which is reported as failure.
        val resultCode = intent.getIntExtra("appwidget_pin_result", 0)
        // 结果码为 -1 表示固定成功
        val isSuccess = (resultCode == -1)
        Log.d("WidgetPinLog", "收到系统回调结果码：$resultCode")
        if (isSuccess) {
            WidgetPermissionCallbackManager.onWidgetPinResult(true)
        } else {
            WidgetPermissionCallbackManager.onWidgetPinResult(false)
        }
        finish()
    }
}
