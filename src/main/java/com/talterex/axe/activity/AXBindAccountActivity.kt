/*
 * Shows which of three third-party accounts (Weibo, WeChat, QQ) are linked to the user and lets
 * the user link or unlink each one. getMyBindings stores the server's AXBindings and calls
 * initView, which refreshes the labels and recounts the linked accounts. onClick reads that state
 * to choose between authorizing through ShareSDK and confirming an unlink. A successful link or
 * unlink calls getMyBindings again, so bindings and bindedCount reflect the last successful fetch.
 * Taps on the three rows do nothing until the first fetch succeeds.
 */
package com.talterex.axe.activity

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXBindings
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXBindAccountActivity : AppCompatActivity(), View.OnClickListener, PlatformActionListener {

    /**
     * Last account-link state returned by the server. It is null until the first successful fetch,
     * and onClick ignores row taps while it is null.
     */
    var bindings: AXBindings? = null
    /**
     * Number of the three platforms that are linked, recomputed by initView. A value of 1 blocks
     * unlinking, so the user keeps at least one linked account.
     */
    var bindedCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_bind_account)
        MyStatusBarUtils.setImmersiveStatusBar(this, findViewById<ConstraintLayout>(R.id.toolbar))
        getMyBindings()
        findViewById<RelativeLayout>(R.id.layout_wechat).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_weibo).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_qq).setOnClickListener(this)
        findViewById<ImageView>(R.id.imv_cancel).setOnClickListener(this)
    }

    /**
     * The result arrives asynchronously in the Retrofit callback. Only an HTTP 200 with success
     * set replaces bindings and redraws the screen. A 200 without success shows the server
     * message, and other codes or network failures change nothing.
     */
    fun getMyBindings() {
        MainApplication.instance.apiService.getMyBindings().enqueue(object : Callback<AXResponse<AXBindings>> {
            override fun onFailure(call: Call<AXResponse<AXBindings>>, t: Throwable) {

            }

            override fun onResponse(call: Call<AXResponse<AXBindings>>, response: Response<AXResponse<AXBindings>>) {
                if (response.code() == 200) {
                    val niubiResponse = response.body()!!
                    if (niubiResponse.success) {
                        bindings = niubiResponse.data
                        initView()
                    } else {
                        ToastUtil.toastShort(niubiResponse.message)
                    }
                }
            }
        })
    }

    private fun initView() {
        // Reset before counting so repeated refreshes do not accumulate. For example, Weibo and QQ
        // linked with WeChat not linked yields 2.
        bindedCount = 0
        if (bindings!!.weiboBinding == null) {
            findViewById<TextView>(R.id.tv_bind_weibo).text = "未绑定"
        } else {
            findViewById<TextView>(R.id.tv_bind_weibo).text = "已绑定"
            bindedCount++
        }

        if (bindings!!.wechatBinding == null) {
            findViewById<TextView>(R.id.tv_bind_wechat).text = "未绑定"
        } else {
            findViewById<TextView>(R.id.tv_bind_wechat).text = "已绑定"
            bindedCount++
        }

        if (bindings!!.qQBinding == null) {
            findViewById<TextView>(R.id.tv_bind_qq).text = "未绑定"
        } else {
            findViewById<TextView>(R.id.tv_bind_qq).text = "已绑定"
            bindedCount++
        }
    }


    override fun onClick(view: View?) {
        // The cancel icon must still close the screen before bindings has loaded, so it is
        // excluded from this early return.
        if (bindings == null && view != findViewById<ImageView>(R.id.imv_cancel)) {
            return
        }
        if (view == findViewById<RelativeLayout>(R.id.layout_wechat)) {
            if (bindings!!.wechatBinding == null) {
                authorize(ShareSDK.getPlatform(Wechat.NAME))
            } else if (bindedCount == 1) {
                ToastUtil.toastShort("唯一账号不能解绑")
            } else {
                unbindPlat(APPConstants.loginTypeWechat, bindings!!.wechatBinding!!.openId)
            }
        } else if (view == findViewById<RelativeLayout>(R.id.layout_weibo)) {
            if (bindings!!.weiboBinding == null) {
                authorize(ShareSDK.getPlatform(SinaWeibo.NAME))
            } else if (bindedCount == 1) {
                ToastUtil.toastShort("唯一账号不能解绑")
            } else {
                unbindPlat(APPConstants.loginTypeWeibo, bindings!!.weiboBinding!!.openId)
            }
        } else if (view == findViewById<RelativeLayout>(R.id.layout_qq)) {
            if (bindings!!.qQBinding == null) {
                authorize(ShareSDK.getPlatform(QQ.NAME))
            } else if (bindedCount == 1) {
                ToastUtil.toastShort("唯一账号不能解绑")
            } else {
                unbindPlat(APPConstants.loginTypeQQ, bindings!!.qQBinding!!.openId)
            }
        } else if (view == findViewById<ImageView>(R.id.imv_cancel)) {
            finish()
        }
    }

    /**
     * Asks for confirmation first. Only the second action sends the unbind request, with an empty
     * token, and on success reloads bindings so the labels and count refresh. The dialog is
     * dismissed right after the request is queued, without waiting for the reply.
     */
    private fun unbindPlat(type: String, openId: String) {
        QMUIDialog.MessageDialogBuilder(this)
                .setTitle("解绑")
                .setMessage("确定要解绑" + type + "吗？")
                .addAction("取消"
                ) { dialog, index -> dialog.dismiss() }
                .addAction(0, "解绑"
                ) { dialog, index ->


                    MainApplication.instance.apiService.bindPlatform("unbind", type, "", openId).enqueue(object : Callback<AXResponse<Any>> {
                        override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {

                        }

                        override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                            if (response.code() == 200) {
                                val niubiResponse = response.body()!!
                                if (niubiResponse.success) {
                                    getMyBindings()
                                    ToastUtil.toastShort("解绑成功")
                                } else {
                                    ToastUtil.toastShort(niubiResponse.message)
                                }
                            }
                        }
                    })

                    dialog.dismiss()
                }
                .show()
    }


    /**
     * A null platform is ignored. Otherwise SSOSetting(false) is set and showUser starts the
     * platform's authorization. Its outcome returns to this activity's onComplete, onCancel or
     * onError, because the activity is registered as listener.
     */
    private fun authorize(plat: Platform?) {
        if (plat == null) {
            return
        }

        // Already authorized: bind directly without showing the login page
        if (plat.isAuthValid && plat.db.userId != null) {
            bindWithThirdAccount(plat)
            return
        }
        plat.SSOSetting(false)
        plat.setPlatformActionListener(this)
        plat.showUser(null)
    }

    private fun bindWithThirdAccount(plat: Platform) {
        // A platform name other than the three known ones is sent with the literal type "default".
        var loginType = "default"
        if (plat.name == QQ.NAME) {
            loginType = APPConstants.loginTypeQQ
        } else if (plat.name == SinaWeibo.NAME) {
            loginType = APPConstants.loginTypeWeibo
        } else if (plat.name == Wechat.NAME) {
            loginType = APPConstants.loginTypeWechat
        }
        // The user id and token come from ShareSDK's stored data for the platform, filled in by an
        // earlier or just-finished authorization.
        var openId = plat.db.userId
        var token = plat.db.token

        MainApplication.instance.apiService.bindPlatform("bind", loginType, token, openId).enqueue(object : Callback<AXResponse<Any>> {
            override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {

            }

            override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                if (response.code() == 200) {
                    val niubiResponse = response.body()!!
                    if (niubiResponse.success) {
                        // Refetching updates the labels and bindedCount. No success toast is shown
                        // here, unlike after unlinking.
                        getMyBindings()
                    } else {
                        ToastUtil.toastShort(niubiResponse.message)
                    }
                }
            }
        })
    }

    /**
     * ShareSDK calls this after the authorization started by showUser completes, and the
     * authorized platform is passed straight to the bind request.
     */
    override fun onComplete(plat: Platform?, action: Int, res: HashMap<String, Any>?) {
        bindWithThirdAccount(plat!!)
    }

    /**
     * Cancellation and errors from authorization leave the screen and the bindings unchanged.
     */
    override fun onCancel(plat: Platform?, action: Int) {

    }

    override fun onError(plat: Platform?, action: Int, t: Throwable?) {

    }
}
