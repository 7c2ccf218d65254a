package com.talterex.axe.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.data.AXApiService
import com.talterex.axe.data.AXRetrofit
import com.talterex.axe.data.AXSharedHelper
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.MyStatusBarUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_login.*

import org.jetbrains.annotations.NotNull

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Logs in through a ShareSDK platform account, then posts the user over EventBus and closes.
 */
class AXLoginActivity : Activity(), View.OnClickListener, PlatformActionListener {
    var eventBus = EventBus.getDefault()

    override fun onCancel(platform: Platform?, i: Int) {
    }

    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
        // Called by ShareSDK after showUser succeeds; the platform is assumed non-null.
        loginWithThirdAccount(platform!!)
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        MyStatusBarUtils.setStatusView(this,toolbar)
        // Marks the platform saved under LAST_LOGIN by the last successful login.
        val lastlogin = AXSharedHelper.read("LAST_LOGIN", this)
        if (lastlogin == QQ.NAME){
            tip_lastlogin_qq.visibility = View.VISIBLE
        }
        if (lastlogin == SinaWeibo.NAME){
            tip_lastlogin_sina.visibility = View.VISIBLE
        }
        if (lastlogin == Wechat.NAME){
            tip_lastlogin_wx.visibility = View.VISIBLE
        }
        eventBus.register(this)
        im_login_wx.setOnClickListener(this)
        im_login_qq.setOnClickListener(this)
        im_login_sina.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_login_wx -> authorize(ShareSDK.getPlatform(Wechat.NAME))
            R.id.im_login_qq -> authorize(ShareSDK.getPlatform(QQ.NAME))
            R.id.im_login_sina -> authorize(ShareSDK.getPlatform(SinaWeibo.NAME))
            else -> {
            }
        }
    }

    private fun authorize(plat: Platform?) {
        if (plat == null) {
            return
        }

        // A still-valid cached authorization with a known userId skips the platform prompt.
        if (plat.isAuthValid && plat.db.userId != null) {
            loginWithThirdAccount(plat)
            return
        }

        plat.SSOSetting(false)
        // The listener must be set before showUser, or onComplete would not reach this activity.
        plat.platformActionListener = this
        plat.showUser(null)
    }

    private fun loginWithThirdAccount(plat: Platform) {
        // Any platform name other than QQ, SinaWeibo or Wechat is sent as "default".
        var loginType = "default"

        if (plat.name == QQ.NAME) {
            loginType = APPConstants.loginTypeQQ
        } else if (plat.name == SinaWeibo.NAME) {
            loginType = APPConstants.loginTypeWeibo
        } else if (plat.name == Wechat.NAME) {
            loginType = APPConstants.loginTypeWechat
        }

        val retrofitWithNoHeader = AXRetrofit.instance.retrofit
        val apiService = retrofitWithNoHeader.create(AXApiService::class.java)
        apiService.loginWithThirdPartyToken(plat.db.userId, loginType, plat.db.token).enqueue(object : Callback<AXResponse<AXUser>> {
            override fun onResponse(call: Call<AXResponse<AXUser>>?, response: Response<AXResponse<AXUser>>?) {
                val apiResponse = response!!.body() as AXResponse<AXUser>
                // Saved before finishing so the next login screen can mark this platform.
                AXSharedHelper.save("LAST_LOGIN", plat.name, this@AXLoginActivity)
                // Other subscribers receive the logged-in user from this event.
                eventBus.post(BaseMessageEvent(EventUtil.USER_LOGIN_EVENT, apiResponse.data))
                //友盟统计代码添加
                MobclickAgent.onEvent(this@AXLoginActivity, "do_login")
                MobclickAgent.onEvent(this@AXLoginActivity,"login_success")
                finish()
            }
            override fun onFailure(call: Call<AXResponse<AXUser>>?, t: Throwable?) {
            }
        })
    }

    /**
     * Gives this class a subscriber method for the register call in onCreate.
     */
    @Subscribe
    fun onEvent(@NotNull event: BaseMessageEvent) {
        if (event.type == EventUtil.WX_LOGIN_SUCCESS_CODE_EVENT) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onCreate so the finished activity gets no more events.
        eventBus.unregister(this)
    }
}
