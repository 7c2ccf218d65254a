/*
 * Callback that retries phone-token login on the activity, passing the ADD_NEW login type.
 */
package com.talterex.axe.auth

class PhoneTokenAddNewAction(
    private val activity: AXLoginActivity,
    private val token: String
) : () -> Unit {
    override fun invoke() {
        activity.loginWithPhoneToken(token, AXLoginType.ADD_NEW.value)
    }
}
