/*
 * No-op () -> Unit function object whose invoke does nothing.
 */
package com.talterex.axe.release

internal object AXReleaseDiaryUpdateConfigCallback : () -> Unit {
    override fun invoke() = Unit
}
