/*
 * Holds at most one pin-result callback in process-wide state; registering replaces any earlier
 * one, and delivering a result clears it, so each registration fires at most once.
 */
package com.talterex.axe.desktopWidget

object WidgetPermissionCallbackManager {
    private var widgetPinCallback: ((Boolean) -> Unit)? = null

    fun registerWidgetPinCallback(callback: (Boolean) -> Unit) {
        widgetPinCallback = callback
    }

    // 分发固定结果后立即注销回调
    internal fun onWidgetPinResult(isSuccess: Boolean) {
        widgetPinCallback?.invoke(isSuccess)
        unregisterWidgetPinCallback()
    }

    fun unregisterWidgetPinCallback() {
        widgetPinCallback = null
    }
}
