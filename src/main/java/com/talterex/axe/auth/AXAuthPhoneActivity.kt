/*
 * Runs a phone-number SMS verification screen that either logs in or binds a phone, depending on
 * `usage`. Tapping the get-code button reveals a WebView captcha page and calls its `openCaptcha`
 * with the number. The page reports back through `getVerifyResult`, which on success starts a
 * 60-second resend countdown. The submit button checks its input, then calls `loginWithPhoneCode`
 * or `bindWithPhoneCode`. Their Retrofit callbacks store the session, set RESULT_OK and finish, or
 * open prompt dialogs or a bind-failure route. `usage` must be set before `onCreate`, which reads
 * it to choose the labels.
 */
package com.talterex.axe.auth

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_base.utils.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.bindAccount.dialog.AXLogoutPromptDialog
import com.talterex.axe.auth.bindAccount.dialog.LogoutPromptDialogType
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.SoftKeyboardUtil
import com.talterex.axe.bean.AXBindTypeListBean
import com.talterex.axe.bean.AXInviteCodeBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityPhoneLoginBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call

class AXAuthPhoneActivity : AXBaseActivity<ActivityPhoneLoginBinding>() {
    /**
     * Read in onCreate for the labels and again on every submit tap: "login" selects the login
     * request, and any other value, including this default, selects the bind request.
     */
    @JvmField
    var usage: String = "bind"

    /**
     * Used only when the bind request returns code 4013, where it is forwarded to the bind-failure
     * route; it may be null.
     */
    @JvmField
    var bindTypeList: ArrayList<AXBindTypeListBean>? = arrayListOf()

    /**
     * Assigned only in the captcha "1" branch, so reading it before the first captcha success
     * throws UninitializedPropertyAccessException.
     */
    lateinit var getCodeTimer: CountDownTimer

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPhoneLoginBinding =
        ActivityPhoneLoginBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initPhoneLogin()
        when (usage) {
            "login" -> {
                binding.tvTitle.text = "短信验证登录"
                binding.btLogin.text = "登录"
                binding.tvHint.isVisible = true
                binding.tvFeedback.isVisible = true
            }
            else -> {
                binding.tvTitle.text = "短信验证绑定"
                binding.btLogin.text = "绑定"
                binding.tvHint.isGone = true
                binding.tvFeedback.isGone = true
            }
        }
        binding.imvBack.setOnClickListener {
            finish()
        }
        // The captcha page is loaded once at creation, so it is ready before the first get-code
        // tap; after that only the WebView's visibility is toggled.
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // JavaScript and DOM storage are needed for the captcha script and the later openCaptcha
        // call; LOAD_NO_CACHE makes each load fetch the page fresh.
        binding.webview.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView, url: String?
            ): Boolean {
                // Loading the URL here and returning true keeps every navigation inside this
                // WebView instead of handing it to another app.
                url?.let {
                    view.loadUrl(it)
                }
                return true
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                // On a load failure the overlay is hidden, so the user does not face an empty
                // captcha layer.
                super.onReceivedError(view, errorCode, description, failingUrl)
                ToastUtils.showShort("请求错误，请检查网络")
                binding.webview.isVisible = false
            }
        }

        binding.webview.setBackgroundColor(
            ContextCompat.getColor(
                this, com.renroria.lib_res.R.color.skin_mask_normal_color_4
            )
        )
        // An alpha of 80 out of 255 makes the mask about 31% opaque.
        binding.webview.background?.alpha = 80
        // Exposes this activity to page scripts as `testInterface`; only methods marked
        // @JavascriptInterface, here getVerifyResult, can be called from JavaScript.
        binding.webview.addJavascriptInterface(this, "testInterface")
        binding.webview.loadUrl("https://h5.example/captcha-page")
    }

    /**
     * WebView calls this from its own background thread, so every view change is posted through
     * the shared Handler rather than made directly.
     */
    @JavascriptInterface
    fun getVerifyResult(verifyResult: String, msg: String) {
        // Shared handler: memory store first, then MMKV, then its registered factory
        val key = GlobalKeys.HANDLER
        AppGlobal.checkHasInit()
        val stored = AppGlobal.mStore.getData<Any>(key.name)
        var handler: Any? = stored
        try {
            // Without this cached restore, each call would fall through to the factory; the
            // restored value is stored in mStore so later calls find it in memory first.
            if (stored == null && mmkv.containsKey(key.name)) {
                val restored = GsonUtils.fromJson<Handler>(
                    mmkv.decodeString(key.name), object : TypeToken<Handler>() {}.type
                )
                AppGlobal.mStore.addData(key.name, restored as Any)
                handler = restored
            }
            // The factory runs only when both earlier lookups gave null, and its result is cached
            // through AppGlobal.put.
            if (handler == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val created = AppGlobal.mDataSource[key.name]?.invoke()
                if (created != null) {
                    AppGlobal.put(key, created)
                    handler = created as Handler
                }
            }
        } catch (e: Exception) {
            // Any failure during the restore or cast drops the cached entry, so the next call
            // starts again from the factory; `handler` keeps whatever it held when the failure
            // happened.
            AppGlobal.remove(key)
        }

        (handler as Handler?)?.post {
            // "0" hides the captcha and shows the message, "1" is success, "2" only hides the
            // captcha, "3" only shows the message and leaves the captcha open, and any other value
            // does nothing.
            when (verifyResult) {
                "0" -> {
                    binding.webview.isGone = true
                    ToastUtils.showShort(msg)
                }
                "1" -> {
                    binding.webview.isGone = true

                    // Focus moves to the code field before the keyboard is shown, so the user can
                    // type the SMS code at once.
                    binding.etCode?.run {
                        requestFocus()
                    }
                    binding.etCode?.run {
                        SoftKeyboardUtil.showSoftKeyboard(
                            this@AXAuthPhoneActivity, this
                        )
                    }

                    // The button stays disabled for the countdown. For example, at
                    // millisUntilFinished 59400 the integer division gives 59, so the label reads
                    // 59 followed by the resend text.
                    binding.btGetCode.isPositive = false
                    binding.btGetCode.isClickable = false
                    getCodeTimer = object :
                        CountDownTimer(60000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            binding.btGetCode.text =
                                "${millisUntilFinished / 1000}s重新获取"
                        }

                        override fun onFinish() {
                            // This restores the button exactly as before the countdown: enabled,
                            // clickable and showing its original label.
                            binding.btGetCode.isPositive = true
                            binding.btGetCode.isClickable = true
                            binding.btGetCode.text = "获取验证码"
                        }

                    }.start()
                    ToastUtils.showShort(msg)
                }
                "2" -> {
                    binding.webview.isGone = true
                }
                "3" -> {
                    ToastUtils.showShort(msg)
                }
            }
        }

    }

    private fun initPhoneLogin() {
        // The icon starts gone, but afterTextChanged later uses isInvisible for empty text, so
        // after the first edit the empty state keeps its layout space.
        binding.imvDeletePhone.isGone = true
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    binding.imvDeletePhone.isInvisible = true
                } else {
                    binding.imvDeletePhone.isVisible = true
                }
            }

        })

        binding.imvDeletePhone.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides the delete icon again.
            binding.etPhone.setText("")
        }

        binding.btGetCode.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (!checkPhoneValid(phone)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }

            // The keyboard is hidden so it does not cover the captcha overlay that has just been
            // shown.
            binding.webview.isVisible = true
            SoftKeyboardUtil.hideSoftKeyboard(this)
            // JSONObject.quote wraps the number in double quotes and escapes quotes and
            // backslashes, so `138"x` is passed as the literal `"138\"x"`.
            binding.webview.evaluateJavascript(
                "javascript:openCaptcha(${JSONObject.quote(phone)});", null
            )

        }

        binding.btLogin.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            val code = binding.etCode.text.toString()
            // The checks run in order (empty phone, phone format, empty code), and the first
            // failure shows its message and stops.
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return@setOnClickListener
            }
            if (!checkPhoneValid(phone)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            when (usage) {
                "login" -> {
                    loginWithPhoneCode(phone, code)
                }
                else -> {
                    bindWithPhoneCode(phone, code)
                }
            }
        }

        binding.tvFeedback.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/feedback")
                .navigation()
        }
    }

    /**
     * loginType defaults to the normal login value; the account dialogs call this method again
     * with WAIVE_CLEAR or ADD_NEW, which starts a fresh request with its own loading indicator.
     */
    fun loginWithPhoneCode(
        phone: String, code: String, loginType: String = AXLoginType.Login.value
    ) {
        SoftKeyboardUtil.hideMandatorySoftKeyboard(this, binding.etCode)
        // After a successful login the loading indicator is stopped in the invite-code callback;
        // on any other outcome it is stopped here.
        Loader.showLoading(this@AXAuthPhoneActivity)
        MainApplication.instance.apiService.mobileCodeLogin(phone, code, loginType)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXUser>>() {
                // This flag belongs to a single callback object, so each retry starts with it
                // false.
                private var loggedIn = false

                override fun onExecuted(call: Call<AXResponse<AXUser>>) {
                    if (!loggedIn) Loader.stopLoading()
                }

                // finish() is reached only through the invite-code success branch; if the invite
                // request fails, this screen stays open with RESULT_OK already set.
                override fun onRspCode2000(rsp: AXResponse<AXUser>) {
                    loggedIn = true
                    AppGlobal.put(
                        GlobalKeys.LAST_LOGIN_TYPE, "phone"
                    )
                    AXUserManager.login(rsp.data)
                    setResult(Activity.RESULT_OK)

                    val apiServer = MainApplication.instance.apiService
                    apiServer.getInviteCode().enqueue(object :
                        AXRetrofitCallback<AXResponse<AXInviteCodeBean>>() {
                        override fun onExecuted(call: Call<AXResponse<AXInviteCodeBean>>) {
                            Loader.stopLoading()
                        }

                        override fun onRspCode2000(rsp: AXResponse<AXInviteCodeBean>) {
                            // A non-empty invite code first opens the invite page with
                            // isInviteFriends set to 1; a null or empty code goes straight to
                            // finish.
                            if (!rsp.data.invite_code.isNullOrEmpty()) {
                                ARouter.getInstance()
                                    .build("/axe/webview")
                                    .withString(
                                        "url", "https://h5.example/invitefriend"
                                    ).withInt("isInviteFriends", 1)
                                    .navigation()
                            }
                            finish()
                        }
                    })
                }

                override fun onRspCode40014(rsp: AXResponse<AXUser>) {
                    // Confirming the dialog resubmits the same phone and code with WAIVE_CLEAR.
                    AXLogoutPromptDialog(
                        this@AXAuthPhoneActivity,
                        LogoutPromptDialogType.PROMPT_DURING_LOGOUT,
                        reviewOnClick = {
                            loginWithPhoneCode(phone, code, AXLoginType.WAIVE_CLEAR.value)
                        }
                    ).show()
                }

                override fun onRspCode40015(rsp: AXResponse<AXUser>) {
                    val nickname = rsp.data.nickname
                    val time = rsp.data.clear_at
                    // A null nickname or clear_at is passed as an empty string; confirming retries
                    // with ADD_NEW.
                    val dialog = AXLogoutPromptDialog(this@AXAuthPhoneActivity,
                        LogoutPromptDialogType.PROMPT_FOR_SUCCESSFUL_LOGOUT,
                        nickname ?: "",
                        time ?: "",
                        reviewOnClick = {
                            loginWithPhoneCode(phone, code, AXLoginType.ADD_NEW.value)
                        }
                    )
                    dialog.show()
                }
            })
    }

    /**
     * Unlike login, no loading indicator is shown. Success updates the cached mobile, refreshes
     * the user, broadcasts user_info_updated_event, and finishes with RESULT_OK.
     */
    private fun bindWithPhoneCode(phone: String, code: String) {
        MainApplication.instance.apiService.mobileCodeBind(phone, code)
            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    MobclickAgent.onEvent(this@AXAuthPhoneActivity, "result_bindPhoneSuccess")
                    ToastUtils.showShort("手机号绑定成功")
                    // If there is no logged-in user, the safe call skips the update and the
                    // refresh still runs.
                    AXUserManager.loginUser?.mobile = phone
                    AXUserManager.refreshUserInfo()
                    EventBus.getDefault().post(
                        BaseMessageEvent("user_info_updated_event", null)
                    )

                    setResult(RESULT_OK)
                    finish()
                }

                override fun onRspCode4013(rsp: AXResponse<Any>) {
                    // The phone, the code and bindTypeList are forwarded so the bind-failure page
                    // has the full request context, and then this screen closes.
                    ARouter.getInstance()
                        .build("/axe/bindFail")
                        .withString("type", "mobile")
                        .withString("mobile", phone)
                        .withString("verifyCode", code)
                        .withParcelableArrayList("bindTypeList", bindTypeList)
                        .navigation()

                    finish()
                }
            })
    }

    // Every number is accepted; no format check is applied
    private fun checkPhoneValid(phone: String): Boolean {
        return true
    }
}
