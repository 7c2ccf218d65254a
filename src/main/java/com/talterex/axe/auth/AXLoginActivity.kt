/*
 * Drives the login screen. It restores a marker for the last-used login method and blocks each
 * login button until the privacy checkbox is ticked. It then starts either the phone-number auth
 * helper or a third-party authorization through ShareManager. The helper answers through the
 * AXPhoneAuthHelperDelegate callbacks, which either send the token to the server or fall back to
 * the SMS code page. ShareManager answers through the SharePlatformActionListener callbacks, which
 * send the platform credentials. A loading indicator is shown before each request and stopped on
 * the failure and cancel paths.
 */
package com.talterex.axe.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_share.share.PlatformType
import com.renroria.lib_share.share.ShareManager
import com.renroria.lib_share.share.SharePlatformActionListener
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.bindAccount.dialog.AXLogoutPromptDialog
import com.talterex.axe.auth.bindAccount.dialog.LogoutPromptDialogType
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityLoginBinding
import retrofit2.Call

/**
 * 登录页 (/axe/login)
 * 一键登录(本机号码)、短信验证码登录(/axe/bindMobile usage=login)和第三方账号(QQ、微信、微博)登录。
 * 登录成功由AXUserManager.login保存用户并发出user_login_event，邀请码请求返回后关闭。
 */
class AXLoginActivity : AXBaseActivity<ActivityLoginBinding>(), SharePlatformActionListener,
    AXPhoneAuthHelperDelegate {

    /**
     * MainActivity弹出登录页时为true，显示"随便看看"
     */
    @JvmField
    var showLookAround: Boolean = false

    /**
     * Assigned in initPhoneAuth during onCreate. The phone button, openCodeLoginPage and onDestroy
     * all use it, so it must be assigned before any of them runs.
     */
    private lateinit var mPhoneAuthHelper: AXPhoneAuthHelper

    override fun getBindingInflater(): (LayoutInflater) -> ActivityLoginBinding =
        ActivityLoginBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 上次登录方式的标记
        when (AppGlobal.get<String>(GlobalKeys.LAST_LOGIN_TYPE)) {
            "phone" -> binding.tvLastLoginPhone.isVisible = true
            // A stored value that matches none of these branches leaves every marker hidden. The
            // phone branch compares against the same literal that loginWithPhoneToken writes on
            // success.
            PlatformType.QQ.pName -> binding.tvLastLoginQq.isVisible = true
            PlatformType.Wechat.pName -> binding.tvLastLoginWechat.isVisible = true
            PlatformType.SinaWeibo.pName -> binding.tvLastLoginWeibo.isVisible = true
        }
        // showLookAround is read only here, so it must already hold its value when onCreate runs.
        // Changing it later does not update the button.
        binding.rbLookAround.isVisible = showLookAround
        binding.rbLookAround.setOnClickListener {
            finish()
        }
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.tvPrivacy.setOnClickListener {
            ARouter.getInstance().build("/axe/webview")
                .withString("url", AXDefine.URLUserProtocol)
                .navigation()
        }
        binding.tvFeedback.setOnClickListener {
            ARouter.getInstance().build("/axe/feedback").navigation()
        }

        // This must run before the phone button can be clicked, because the click handler calls
        // mPhoneAuthHelper. The same 5000 is passed to accelerateLoginPage and to auth.
        initPhoneAuth()
        binding.imvLoginPhone.setOnClickListener {
            if (checkAgreePrivacy()) {
                mPhoneAuthHelper.auth(this, 5000)
            }
        }
        binding.imvLoginQq.setOnClickListener {
            authorize(PlatformType.QQ)
        }
        binding.imvLoginWechat.setOnClickListener {
            authorize(PlatformType.Wechat)
        }
        // The Wechat icon and its surrounding layout start the same authorization.
        binding.layoutLoginWechat.setOnClickListener {
            authorize(PlatformType.Wechat)
        }
        binding.imvLoginWeibo.setOnClickListener {
            authorize(PlatformType.SinaWeibo)
        }
    }

    private fun initPhoneAuth() {
        // This activity is the delegate, so the helper's results come back to onTokenSuccess,
        // onTokenFailed and onSwitchButtonClicked below.
        mPhoneAuthHelper = AXPhoneAuthHelper(this, "login")
        mPhoneAuthHelper.initSDK(this)
        mPhoneAuthHelper.accelerateLoginPage(5000)
    }

    /**
     * 未勾选用户协议时提示并拦截登录
     */
    private fun checkAgreePrivacy(): Boolean {
        if (!binding.cbAgreePrivacy.isChecked) {
            ToastUtils.showShort("请先阅读并同意用户协议和隐私政策")
            return false
        }
        return true
    }

    private fun authorize(platformType: PlatformType) {
        if (!checkAgreePrivacy()) {
            return
        }
        // onComplete, onError and onCancel each stop this indicator. onComplete then shows a new
        // one in loginWithThirdPlatform for the server request.
        Loader.showLoading(this)
        ShareManager.instance.authorizeThirdAccount(platformType, this)
    }

    /**
     * 第三方账号登录，结果由ThirdPlatformLoginCallback处理
     */
    fun loginWithThirdPlatform(platformType: PlatformType, loginType: String = AXLoginType.Login.value) {
        Loader.showLoading(this)
        // A missing dbUserId or dbToken is sent as an empty string; the request is not cancelled.
        // The do_login event is recorded as soon as the call is queued, before any result arrives.
        MainApplication.instance.apiService.loginWithThirdPartyToken(
            platformType.dbUserId ?: "",
            platformType.pName,
            platformType.dbToken ?: "",
            loginType
        ).enqueue(ThirdPlatformLoginCallback(platformType, this))
        MobclickAgent.onEvent(this, "do_login")
    }

    /**
     * 本机号码一键登录，40014/40015时由对话框以WAIVE_CLEAR/ADD_NEW重新请求
     */
    fun loginWithPhoneToken(token: String, loginType: String = AXLoginType.Login.value) {
        Loader.showLoading(this)
        MainApplication.instance.apiService.mobileOneKeyLogin(token, loginType)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXUser>>() {
                override fun onRspCode2000(rsp: AXResponse<AXUser>) {
                    // Success runs in this order: store the last login type, save the user, log
                    // the event, then ask for the invite code. The loader is not stopped here, so
                    // it stays visible until PhoneTokenInviteCallback handles the reply.
                    AppGlobal.put(GlobalKeys.LAST_LOGIN_TYPE, "phone")
                    AXUserManager.login(rsp.data)
                    MobclickAgent.onEvent(this@AXLoginActivity, "login_success")
                    MainApplication.instance.apiService.getInviteCode()
                        .enqueue(PhoneTokenInviteCallback(this@AXLoginActivity))
                }

                // The loader is stopped before the dialog appears. The dialog's action keeps the
                // same token so it can send the request again.
                override fun onRspCode40014(rsp: AXResponse<AXUser>) {
                    Loader.stopLoading()
                    AXLogoutPromptDialog(
                        this@AXLoginActivity,
                        LogoutPromptDialogType.PROMPT_DURING_LOGOUT,
                        reviewOnClick = PhoneTokenWaiveClearAction(this@AXLoginActivity, token)
                    ).show()
                }

                override fun onRspCode40015(rsp: AXResponse<AXUser>) {
                    Loader.stopLoading()
                    // A null nickname or clear_at is shown in the dialog as an empty string.
                    AXLogoutPromptDialog(
                        this@AXLoginActivity,
                        LogoutPromptDialogType.PROMPT_FOR_SUCCESSFUL_LOGOUT,
                        rsp.data.nickname ?: "",
                        rsp.data.clear_at ?: "",
                        reviewOnClick = PhoneTokenAddNewAction(this@AXLoginActivity, token)
                    ).show()
                }

                // A network failure only hides the loader, with no message to the user, so they
                // can tap a login option again.
                override fun onFail(call: Call<AXResponse<AXUser>>, t: Throwable?) {
                    Loader.stopLoading()
                }
            })
    }

    /**
     * 短信验证码登录页，登录成功返回RESULT_OK后关闭登录页
     */
    private fun openCodeLoginPage() {
        // The helper's auth page is closed first. The SMS page is then started for a result under
        // REQUEST_CODE_PHONE_LOGIN, which onActivityResult checks.
        mPhoneAuthHelper.quitPhoneAuthLoginPage()
        ARouter.getInstance().build("/axe/bindMobile").withString("usage", "login")
            .navigation(this, REQUEST_CODE_PHONE_LOGIN)
    }

    override fun onTokenSuccess(token: String) {
        loginWithPhoneToken(token)
    }

    /**
     * A failed token and the helper's switch button both fall back to the SMS code page.
     */
    override fun onTokenFailed() {
        openCodeLoginPage()
    }

    override fun onSwitchButtonClicked() {
        openCodeLoginPage()
    }

    /**
     * The authorization loader is stopped here. loginWithThirdPlatform then shows its own loader
     * for the server request.
     */
    override fun onComplete(platformType: PlatformType) {
        Loader.stopLoading()
        loginWithThirdPlatform(platformType)
    }

    override fun onError(platformType: PlatformType) {
        Loader.stopLoading()
        ToastUtils.showShort("授权失败")
    }

    override fun onCancel(platformType: PlatformType) {
        Loader.stopLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result other than RESULT_OK such as a cancel, keeps the
        // login screen open.
        if (requestCode == REQUEST_CODE_PHONE_LOGIN && resultCode == Activity.RESULT_OK) {
            MobclickAgent.onEvent(this, "login_success")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the screen is destroyed, the helper's auth page is closed and ShareManager's
        // platform state is cleared, whichever login path was used.
        mPhoneAuthHelper.quitPhoneAuthLoginPage()
        ShareManager.instance.clearPlat()
    }

    companion object {
        private const val REQUEST_CODE_PHONE_LOGIN = 1
    }
}
