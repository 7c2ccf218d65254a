/*
 * Holds the shared constant MAX_RETRY_COUNT.
 */
package com.renroria.lib_push.constant

class Constants {
    companion object {
        const val MAX_RETRY_COUNT = 5
    }
}
