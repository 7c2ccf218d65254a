/*
 * Callback that retries phone-token login on the activity with the WAIVE_CLEAR login type.
 */
package com.talterex.axe.auth

/**
 * 清除冷静期
 */
class PhoneTokenWaiveClearAction(
    private val activity: AXLoginActivity,
    private val token: String
) : () -> Unit {
    override fun invoke() {
        activity.loginWithPhoneToken(token, AXLoginType.WAIVE_CLEAR.value)
    }
}
