/*
 * Callback that retries third-party login for its stored platform with WAIVE_CLEAR; the 40014
 * dialog triggers it.
 */
package com.talterex.axe.auth

import com.renroria.lib_share.share.PlatformType

/**
 * (行为)解除冷静期
 */
class ThirdPlatformWaiveClearAction(
    private val activity: AXLoginActivity,
    private val platformType: PlatformType
) : () -> Unit {
    override fun invoke() {
        activity.loginWithThirdPlatform(platformType, AXLoginType.WAIVE_CLEAR.value)
    }
}
