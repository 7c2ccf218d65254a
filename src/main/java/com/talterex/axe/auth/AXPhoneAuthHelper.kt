/*
 * Wraps the number-auth SDK so a caller can get a one-tap token for the device's phone number.
 * initSDK must run first: it creates the helper and starts an environment check, and a successful
 * check sets mEnvAvailable through the shared token listener. Until that flag is set,
 * accelerateLoginPage returns at once and auth reports onTokenFailed straight away. The same
 * listener later receives the result of getLoginToken: on success it closes the page and passes
 * the token on, and it routes cancel, switch and other failures to the page or the delegate.
 */
package com.talterex.axe.auth

import android.content.Context
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * 本机号码一键登录/绑定(阿里云号码认证)
 * @param delegate 结果回调
 * @param usage "login" 一键登录; "bind" 一键绑定
 */
class AXPhoneAuthHelper(
    private val delegate: AXPhoneAuthHelperDelegate,
    val usage: String
) {
    private var mAuthHelper: PhoneNumberAuthHelper? = null

    // 环境检查通过后才能一键取号
    private var mEnvAvailable = false

    /**
     * One listener serves both the environment check and token fetching, and tokenRet.code tells
     * which result has arrived.
     */
    private val mTokenResultListener = object : TokenResultListener {
        override fun onTokenSuccess(ret: String) {
            // A result that cannot be parsed is dropped without any callback.
            val tokenRet = TokenRet.fromJson(ret) ?: return
            when (tokenRet.code) {
                ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS -> {
                    mEnvAvailable = true
                }
                ResultCode.CODE_SUCCESS -> {
                    // 拿到token后关闭授权页，由调用方请求服务器
                    quitPhoneAuthLoginPage()
                    delegate.onTokenSuccess(tokenRet.token)
                }
            }
        }

        override fun onTokenFailed(ret: String) {
            val tokenRet = TokenRet.fromJson(ret)
            when (tokenRet?.code) {
                // 用户取消，不做处理
                ResultCode.CODE_ERROR_USER_CANCEL -> {
                    quitPhoneAuthLoginPage()
                }
                ResultCode.CODE_ERROR_USER_SWITCH -> {
                    delegate.onSwitchButtonClicked()
                }
                else -> {
                    // 环境检查的失败只记录状态，取号时再交给调用方
                    if (mEnvAvailable) {
                        // With the flag cleared, every later auth call fails at once until initSDK
                        // checks the environment again.
                        mEnvAvailable = false
                        quitPhoneAuthLoginPage()
                        delegate.onTokenFailed()
                    }
                }
            }
        }
    }

    fun initSDK(context: Context) {
        mAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenResultListener)
        mAuthHelper?.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
    }

    /**
     * 预取号，加快授权页弹出
     */
    fun accelerateLoginPage(timeout: Int) {
        // Before a successful environment check this returns silently, and the preload outcome is
        // ignored either way.
        if (!mEnvAvailable) return
        mAuthHelper?.accelerateLoginPage(timeout, object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
            }

            override fun onTokenFailed(vendor: String, ret: String) {
            }
        })
    }

    /**
     * 拉起授权页取号；环境不可用时直接回调onTokenFailed
     */
    fun auth(context: Context, timeout: Int) {
        if (!mEnvAvailable) {
            delegate.onTokenFailed()
            return
        }
        mAuthHelper?.getLoginToken(context, timeout)
    }

    fun quitPhoneAuthLoginPage() {
        mAuthHelper?.quitLoginPage()
    }
}
