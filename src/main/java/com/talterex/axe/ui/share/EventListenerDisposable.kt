/*
 * Ends an EventBus subscription when a Compose DisposableEffect is disposed, and also resets the
 * shared initialized flag to false.
 */
package com.talterex.axe.ui.share

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import org.greenrobot.eventbus.EventBus

// DisposableEffect onDispose result
private class EventListenerDisposable(
    private val eventListener: Any,
    private val isInitialized: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        // unregister listener when composable leaves composition
        if (EventBus.getDefault().isRegistered(eventListener)) {
            EventBus.getDefault().unregister(eventListener)
        }
        isInitialized.value = false
    }
}
