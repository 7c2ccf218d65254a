/*
 * Receives share or authorization outcomes, each naming the PlatformType it concerns.
 */
package com.renroria.lib_share.share

interface SharePlatformActionListener {
    fun onComplete(platformType: PlatformType)

    fun onError(platformType: PlatformType)

    fun onCancel(platformType: PlatformType)
}
