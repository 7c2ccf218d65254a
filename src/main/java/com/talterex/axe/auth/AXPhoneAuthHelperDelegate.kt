package com.talterex.axe.auth

/**
 * 本机号码一键登录/绑定的回调
 */
interface AXPhoneAuthHelperDelegate {
    /**
     * 一键登录成功，token交给服务器换取手机号
     */
    fun onTokenSuccess(token: String)

    /**
     * 环境不可用或取号失败，调用方改走短信验证码
     */
    fun onTokenFailed()

    /**
     * 授权页上点击"切换到其他方式"
     */
    fun onSwitchButtonClicked()
}
