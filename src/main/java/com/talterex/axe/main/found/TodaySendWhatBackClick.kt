/*
 * Wraps a back callback so it can be invoked like a function.
 */
package com.talterex.axe.main.found

class TodaySendWhatBackClick(private val onBack: () -> Unit) {
    operator fun invoke() { onBack() }
}
