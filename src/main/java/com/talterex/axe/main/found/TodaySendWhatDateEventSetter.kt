/*
 * Writes the given date event display into shared Compose state, replacing any earlier value, so
 * readers of that state see it.
 */
package com.talterex.axe.main.found

import androidx.compose.runtime.MutableState
import com.talterex.axe.h5.AXDateEventDisplay

class TodaySendWhatDateEventSetter(private val dateEventConfig: MutableState<AXDateEventDisplay?>) {
    operator fun invoke(display: AXDateEventDisplay) {
        dateEventConfig.value = display
    }
}
