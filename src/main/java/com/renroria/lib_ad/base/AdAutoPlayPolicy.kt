/*
 * Groups three distinct Int policy codes, 0 through 2.
 */
package com.renroria.lib_ad.base

object AdAutoPlayPolicy {
    const val NEVER: Int = 0
    const val WIFI: Int = 1
    const val ALWAYS: Int = 2
}
