/*
 * Registers a listener with the default EventBus unless it is already registered.
 */
package com.talterex.axe.ui.share

import org.greenrobot.eventbus.EventBus

/** 注册 EventBus 监听器（如果尚未注册） */
private fun registerEventListenerIfNeeded(eventListener: Any) {
    if (!EventBus.getDefault().isRegistered(eventListener)) {
        EventBus.getDefault().register(eventListener)
    }
}
