/*
 * Immutable holder for a single channel string, with no further behavior.
 */
package com.talterex.axe.userRights

data class AccessParams(
    val channel: String,
)
