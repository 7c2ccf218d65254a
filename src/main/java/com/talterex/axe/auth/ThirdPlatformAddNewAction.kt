/*
 * Callback that retries third-party login on the activity for its stored platform, passing the
 * ADD_NEW login type.
 */
package com.talterex.axe.auth

import com.renroria.lib_share.share.PlatformType

/**
 * (行为)新增账号
 */
class ThirdPlatformAddNewAction(
    private val activity: AXLoginActivity,
    private val platformType: PlatformType
) : () -> Unit {
    override fun invoke() {
        activity.loginWithThirdPlatform(platformType, AXLoginType.ADD_NEW.value)
    }
}
