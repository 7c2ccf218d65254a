/*
 * Shows the user's linked accounts (third-party platforms and a phone number) as a list and lets
 * the user bind, unbind or replace each one. A tap on a row with status 0 starts platform
 * authorization through ShareManager or one-key phone auth through AXPhoneAuthHelper. A tap on any
 * other row opens an action sheet, and the choice is confirmed in a dialog. Authorization results
 * come back through the listener and delegate callbacks, which send bind or unbind requests to the
 * server, and successful responses reload the list through loadData. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.talterex.axe.auth.bindAccount

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_share.share.PlatformType
import com.renroria.lib_share.share.ShareManager
import com.renroria.lib_share.share.SharePlatformActionListener
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXPhoneAuthHelper
import com.talterex.axe.auth.AXPhoneAuthHelperDelegate
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXBindTypeListBean
import com.talterex.axe.bean.AXBindingAccount
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxBindAccountBinding
import com.talterex.axe.event.BaseMessageEvent
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXBindAccountActivity : AXBaseActivity<ActivityAxBindAccountBinding>(), OnItemClickListener,
    SharePlatformActionListener, AXPhoneAuthHelperDelegate,
    AXActionSheetTextDialog.OnMenuItemClickListener {

    /**
     * Holds one AXBindingAccount per row; the action sheet refers back to a row by its position in
     * this adapter.
     */
    lateinit var adapter: AXBindAccountAdapter
    /**
     * Set in initPhoneAuth during onCreate; bindAccount and onMenuItemClick use it only after a
     * click, so it is ready by then.
     */
    private lateinit var mPhoneAuthHelper: AXPhoneAuthHelper
    /**
     * Types of the accounts whose status is 1 in the last successful load. loadData empties it
     * before its request, so it stays empty while the request is pending or after a failed
     * response. It is passed as a parcelable list to the bind-failure and mobile-code pages.
     */
    var bindTypeList: ArrayList<AXBindTypeListBean> = arrayListOf()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxBindAccountBinding =
        ActivityAxBindAccountBinding::inflate

    override fun getImmersionTitleBarId(): Int {
        return com.talterex.axe.R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    /**
     * Another screen posts this event type after an account is changed and bound; the list is
     * reloaded so the rows and bindTypeList match the server.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        if (event.type == "the_account_is_successfully_changed_and_bound") {
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; without it onEvent would never be called.
        EventBus.getDefault().register(this)
        adapter = AXBindAccountAdapter()
        // The activity itself handles row taps in onItemClick.
        adapter.setOnItemClickListener(this)
        binding.recyclerView.setAdapter(adapter)
        loadData()
        initPhoneAuth()

        binding.imvCancel.setOnClickListener {
            finish()
        }

        binding.cancellationOfAccount.setOnClickListener {
            ARouter.getInstance().build("/axe/accountCancellation").navigation()
        }
    }

    private fun initPhoneAuth() {
        // The activity is passed as itself and implements AXPhoneAuthHelperDelegate, which is how
        // onTokenSuccess, onTokenFailed and onSwitchButtonClicked are reached.
        mPhoneAuthHelper = AXPhoneAuthHelper(this, "bind")
        mPhoneAuthHelper.initSDK(this)
        mPhoneAuthHelper.accelerateLoginPage(5000)
    }

    /**
     * Example: if the server returns wechat with status 1, qq with status 0 and mobile with status
     * 1, bindTypeList becomes [wechat, mobile] and the adapter shows all three rows. On a response
     * code other than 2000, the adapter keeps its old rows.
     */
    fun loadData() {
        bindTypeList.clear()
        MainApplication.getInstance().apiService.getBindingList()
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXBindingAccount>>>(
                binding.root
            ) {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXBindingAccount>>) {
                    for (it in rsp.data) { //绑定过的第三方
                        if (it.status == 1) {
                            bindTypeList.add(
                                AXBindTypeListBean(it.type)
                            )
                        }
                    }
                    // Every row goes to the adapter, bound or not; onItemClick uses status to
                    // choose between binding and the action sheet.
                    adapter.setList(rsp.data)
                }
            })
    }

    /**
     * 服务器端绑定第三方账号
     * @param action: String
     * @param platformType: PlatformType
     * @param accessToken: String accessToken
     * @param openId: String
     */
    private fun bindWithThirdPlatform(
        action: String,
        platformType: PlatformType,
        accessToken: String,
        openId: String
    ) {
        // onExecuted stops this loading indicator whatever response code arrives.
        Loader.showLoading(this)
        MainApplication.getInstance().apiService
            .bindPlatform(action, platformType.pName, accessToken, openId)
            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {

                override fun onExecuted(call: Call<AXResponse<Any>>) {
                    Loader.stopLoading()
                }

                // Code 5002 only clears the cached platform credentials; the list is not reloaded.
                override fun onRspCode5002(rsp: AXResponse<Any>) {
                    ShareManager.instance.clearThirdAccount(platformType)
                }

                // Code 4013 opens the bind-failure page with the platform name, openId and current
                // bindTypeList, then clears the cached credentials. This screen stays open.
                override fun onRspCode4013(rsp: AXResponse<Any>) {
                    ARouter.getInstance().build("/axe/bindFail")
                        .withString("type", platformType.pName)
                        .withString("openId", openId)
                        .withParcelableArrayList("bindTypeList", bindTypeList)
                        .navigation()
                    ShareManager.instance.clearThirdAccount(platformType)
                }

                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    // Only an unbind clears the cached credentials and shows a toast; both bind
                    // and unbind reload the list.
                    if (action == "unbind") {
                        ShareManager.instance.clearThirdAccount(platformType)
                        ToastUtils.showShort("解绑成功")
                    }
                    loadData()
                }
            })
    }

    /**
     * 第三方授权成功 用于绑定服务器端
     * @param platformType: PlatformType
     */
    override fun onComplete(platformType: PlatformType) {
        // A null token or user id becomes an empty string, so the bind request is still sent.
        Loader.stopLoading()
        val accessToken = platformType.dbToken ?: ""
        val openId = platformType.dbUserId ?: ""
        bindWithThirdPlatform("bind", platformType, accessToken, openId)
    }

    /**
     * A cancelled or failed authorization only dismisses the loading indicator; no request is
     * sent.
     */
    override fun onCancel(platformType: PlatformType) {
        Loader.stopLoading()
    }

    override fun onError(platformType: PlatformType) {
        Loader.stopLoading()
    }


    /**
     * 手机号绑定
     * @param token: String
     */
    private fun bindWithPhoneToken(
        token: String
    ) {
        Loader.showLoading(this)
        MainApplication.getInstance().apiService.mobileOneKeyBind(token)
            .enqueue(object : AXRetrofitCallback<AXResponse<String>>() {

                override fun onExecuted(call: Call<AXResponse<String>>) {
                    Loader.stopLoading()
                }

                // If no login user is cached, the safe call skips the mobile update. The refresh
                // and the user_info_updated_event post still run so other subscribers can update.
                override fun onRspCode2000(rsp: AXResponse<String>) {
                    loadData()
                    MobclickAgent.onEvent(this@AXBindAccountActivity, "result_bindPhoneSuccess")
                    ToastUtils.showShort("手机号绑定成功")
                    AXUserManager.getLoginUser()?.mobile = rsp.data
                    AXUserManager.refreshUserInfo()
                    EventBus.getDefault().post(
                        BaseMessageEvent(
                            "user_info_updated_event", null
                        )
                    )
                }

                // Unlike the third-party path, this passes the phone token and the returned mobile
                // to the failure page and then closes this screen.
                override fun onRspCode4013(rsp: AXResponse<String>) {
                    ARouter.getInstance().build("/axe/bindFail")
                        .withString("type", "mobile")
                        .withString("token", token)
                        .withString("mobile", rsp.data)
                        .withParcelableArrayList("bindTypeList", bindTypeList)
                        .navigation()
                    finish()
                }
            })
    }

    /**
     * 一键登录成功回调
     * @param token: String
     */
    override fun onTokenSuccess(token: String) {
        // The one-key login token is sent to the server to bind the phone number.
        bindWithPhoneToken(token)
    }


    override fun onTokenFailed() {
        // A failed one-key login falls back to the SMS-code page, the same page the switch button
        // opens.
        openCodeLoginPage()
    }

    /**
     * 切换到其他登录方式
     */
    override fun onSwitchButtonClicked() {
        openCodeLoginPage()
    }

    private fun openCodeLoginPage() {
        // The one-key page is closed before routing. Request code 0 matches the branch in
        // onActivityResult that reloads on RESULT_OK.
        mPhoneAuthHelper.quitPhoneAuthLoginPage()
        ARouter.getInstance().build("/axe/bindMobile").withString("usage", "bind")
            .withParcelableArrayList("bindTypeList", bindTypeList)
            .navigation(this@AXBindAccountActivity, 0)
    }


    /**
     * The activity is passed as SharePlatformActionListener, so results arrive in onComplete,
     * onCancel or onError. An unknown type does nothing.
     */
    private fun bindAccount(item: AXBindingAccount) {
        when (item.type) {
            "weibo" -> ShareManager.instance
                .authorizeThirdAccount(PlatformType.SinaWeibo, this)
            "qq" -> ShareManager.instance.authorizeThirdAccount(PlatformType.QQ, this)
            "wechat" -> ShareManager.instance.authorizeThirdAccount(PlatformType.Wechat, this)
            "mobile" -> mPhoneAuthHelper.auth(this, 5000)
        }
    }

    /**
     * contextItemPos is handed to the dialog and comes back in onMenuItemClick so the row can be
     * read again. An unknown type produces a sheet with no items.
     */
    private fun showBottomSheet(item: AXBindingAccount, contextItemPos: Int) {
        AXActionSheetTextDialog(
            this,
            DataType.Other
        ).setOnItemClickListener(this, contextItemPos = contextItemPos)
            .also {
                when (item.type) {
                    "weibo" -> {
                        it.addItem("解绑")
                    }
                    "qq" -> {
                        it.addItem("解绑")
                    }
                    "wechat" -> {
                        it.addItem("解绑")
                    }
                    "mobile" -> {
                        it.addItem("替换 (一年可换绑一次)")
                    }
                }
            }.build().show()
    }


    /**
     * The negative button has no listener and only dismisses the dialog; okAction runs only on the
     * positive button.
     */
    private fun alert(
        message: String,
        okTitle: String = "确认",
        cancelTitle: String = "取消",
        okAction: () -> Unit
    ) {
        val dialog =
            AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(okTitle) { _, _ ->
                    okAction()
                }
                .setNegativeButton(cancelTitle, null)
                .create()
        dialog.show()
    }

    /**
     * 底部菜单点击事件
     * @param title: String
     * @param dataType: DataType
     * @param contextItemPos: Int
     */
    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        // The row is looked up again by position; if the item there is not an AXBindingAccount,
        // nothing happens.
        val item = adapter.getItem(contextItemPos) as? AXBindingAccount ?: return
        when (item.type) {
            "weibo" -> {
                when (title) {
                    "解绑" -> {
                        alert("确定要解绑微博账号吗？") {
                            // An unbind sends an empty access token; only the row's openId
                            // identifies the account.
                            bindWithThirdPlatform("unbind", PlatformType.SinaWeibo, "", item.openId)
                        }
                    }
                }
            }
            "qq" -> {
                when (title) {
                    "解绑" -> {
                        alert("确定要解绑QQ账号吗？") {
                            bindWithThirdPlatform("unbind", PlatformType.QQ, "", item.openId)
                        }
                    }
                }
            }
            "wechat" -> {
                when (title) {
                    "解绑" -> {
                        alert("确定要解绑微信账号吗？") {
                            bindWithThirdPlatform("unbind", PlatformType.Wechat, "", item.openId)
                        }
                    }
                }
            }
            "mobile" -> {
                // Matches by substring because the mobile item text is longer than the word
                // itself. Replacement reruns one-key auth, whose token goes through onTokenSuccess
                // to bindWithPhoneToken, the same path as a first bind.
                if (title.contains("替换")) {
                    mPhoneAuthHelper.auth(this, 5000)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as? AXBindingAccount ?: return
        // Status 0 means unbound here; every other status opens the sheet, although loadData
        // counts only status 1 as bound in bindTypeList.
        if (item.status == 0) {
            bindAccount(item)
        } else {
            showBottomSheet(item, position)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0, from openCodeLoginPage, is handled; other results are ignored.
        when (requestCode) {
            0 -> {
                if (resultCode == Activity.RESULT_OK) {
                    loadData()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears platform state held by the shared ShareManager instance and drops the EventBus
        // registration made in onCreate.
        ShareManager.instance.clearPlat()
        EventBus.getDefault().unregister(this)
    }
}
