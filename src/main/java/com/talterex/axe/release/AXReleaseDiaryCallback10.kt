/*
 * No-op () -> Unit function object whose invoke does nothing.
 */
package com.talterex.axe.release

internal object AXReleaseDiaryCallback10 : () -> Unit {
    override fun invoke() = Unit
}
