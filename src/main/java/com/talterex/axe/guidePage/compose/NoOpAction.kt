/*
 * A shared action that does nothing, for places needing a callback.
 */
package com.talterex.axe.guidePage.compose

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
