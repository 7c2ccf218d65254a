/*
 * Turns Retrofit results into load-view states, toasts, dialogs and subclass hooks for responses
 * that carry an AXResponse body with an app-level code. Constructing the callback shows the
 * loading state at once. onResponse then sets a status from the code and dispatches on that code
 * to an onRspCode hook, often followed by onFail. onFailure maps transport errors to a no-network
 * or unknown status. Each status gets a retry closure built from a clone of the call, and that
 * closure re-enqueues this same callback so the retried result comes back through the same path.
 */
package com.talterex.axe.data.network

import android.app.AlertDialog
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.loadView.LoadViewManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXActivityManager
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.interceptor.NetworkCheckInterceptor
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.found.dialog.AXManageLimitTipDialog
import com.talterex.axe.sentence.picture.AXPostCoverReviewActivity
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The container may be null. It is shared by every LoadViewManager call below, and the init block
 * marks it as loading before the request is even enqueued.
 */
abstract class AXRetrofitCallback<T>(container: View? = null): Callback<T> {
    var loadViewContainer: View? = container
    var excuteNewCallTask: (()->Unit)? = null

    init {
        LoadViewManager.showStatus(loadViewContainer, LoadStatus.loading)
    }

    override fun onResponse(
        call: Call<T>,
        response: Response<T>
    ) {
        // With a null body the failure status is shown, then onFail and onExecuted are called.
        if (response.body() == null) {
            // The retry task is built here, so it holds its own clone of this call.
            LoadViewManager.showStatus(loadViewContainer, LoadStatus.unknown, LoadStatusExtra("加载失败", call.request().toString(), buildNewCallTask(call)))
            onFail(call, null)
            onExecuted(call)
            return
        }
        response.body()?.let {rsp ->
            rsp as AXResponse<*>
            // The status is looked up from the code as a string; for example, code 4012 becomes
            // getStatus("4012"). The status is set before the branch below, so hooks run with the
            // view already updated.
            LoadViewManager.showStatus(loadViewContainer, LoadStatus.getStatus(rsp.code.toString()), LoadStatusExtra(rsp.message, call.request().toString(), buildNewCallTask(call)))
            when(rsp.code){
                // Success is the only branch that calls the abstract hook. It never calls onFail.
                2000 -> {
                    ToastUtils.showShort(rsp.message)
                    onRspCode2000(rsp)
                }
                2001 -> {
                    val curActivity = AXActivityManager.getCurrentActivity()
                    // When there is no current activity or no message, the hook runs at once. The
                    // early return skips onExecuted and the point-change handling at the end.
                    if (curActivity == null || rsp.message.isNullOrEmpty()) {
                        ToastUtils.showShort(rsp.message)
                        onRspCode2001(rsp)
                        return
                    }
                    // On the cover review screen, onRspCode2001 runs only after the user presses
                    // the dialog button. The return also skips onExecuted and the point-change
                    // event.
                    if (curActivity is AXPostCoverReviewActivity) {
                        AlertDialog.Builder(curActivity).setCancelable(false).setMessage(rsp.message).setPositiveButton("我知道了") { dialog, which ->
                            onRspCode2001(rsp)
                        }.create().show()
                        return
                    }
                    ToastUtils.showShort(rsp.message)
                    onRspCode2001(rsp)
                }
                4001 -> {
                    ToastUtils.showShort(rsp.message)
                    onFail(call, null)
                }
                // Codes 40013 and 41013 call only their hook. They show no toast and do not call
                // onFail.
                40013 -> {
                    onRspCode40013(rsp)
                }
                40014 -> {
                    onRspCode40014(rsp)
                    onFail(call, null)
                }
                40015 -> {
                    onRspCode40015(rsp)
                    onFail(call, null)
                }
                40017 -> {
                    onRspCode40017(rsp)
                    onFail(call, null)
                }
                40018 -> {
                    val curActivity = AXActivityManager.getCurrentActivity()
                    if (curActivity == null) {
                        ToastUtils.showShort(rsp.message)
                        onRspCode40018(rsp)
                        onFail(call, null)
                    } else {
                        // The dialog is shown only when a user is logged in. Missing quota fields
                        // fall back to 0, so use_post_cnt 3 and max_post_cnt 5 give "3" and "5",
                        // while a missing quota gives "0" and "0". The hook and onFail still run
                        // either way.
                        val loginUser = AXUserManager.getLoginUser()
                        loginUser?.let { user ->
                            AXManageLimitTipDialog(curActivity, (user.member_quota_limit?.use_post_cnt?:0).toString(), (user.member_quota_limit?.max_post_cnt?:0).toString(), "collect").show()
                        }
                        onRspCode40018(rsp)
                        onFail(call, null)
                    }
                }
                40019 -> {
                    LogUtils.e("onResponse: 40019")
                    val curActivity = AXActivityManager.getCurrentActivity()
                    if (curActivity == null) {
                        ToastUtils.showShort(rsp.message)
                        onRspCode40019(rsp)
                        onFail(call, null)
                    } else {
                        // Works the same as the 40018 branch, but shows the tag counts with the
                        // "tag" type instead of the post counts with "collect".
                        val loginUser = AXUserManager.getLoginUser()
                        loginUser?.let { user ->
                            AXManageLimitTipDialog(curActivity, (user.member_quota_limit?.use_tag_cnt?:0).toString(), (user.member_quota_limit?.max_tag_cnt?:0).toString(), "tag").show()
                        }
                        onRspCode40019(rsp)
                        onFail(call, null)
                    }
                }
                4003 -> {
                    ToastUtils.showShort(rsp.message)
                    onRspCode4003(rsp)
                    onFail(call, null)
                }
                4004 -> {
                    ToastUtils.showLong(rsp.message)
                    onRspCode4004(rsp)
                    onFail(call, null)
                }
                4010 -> {
                    // When no user is logged in, this code only calls onFail. There is no toast,
                    // no hook, no logout and no navigation to login.
                    if (AXUserManager.isLogin()) {
                        ToastUtils.showLong(rsp.message)
                        onRspCode4010(rsp)
                        AXUserManager.logout()
                        ARouter.getInstance().build("/axe/login").navigation()
                    }
                    onFail(call, null)
                }
                4011 -> {
                    ToastUtils.showLong(rsp.message)
                    onRspCode4011(rsp)
                    onFail(call, null)
                    // Logout happens after the hook and onFail, so overrides still see the
                    // logged-in user. This branch does not open the login page.
                    AXUserManager.logout()
                }
                4012 -> {
                    onRspCode4012(rsp)
                    onFail(call, null)

                    // This replaces the status set earlier with the same status, but its action
                    // now opens login instead of retrying the request.
                    LoadViewManager.showStatus(loadViewContainer, LoadStatus.getStatus(rsp.code.toString()), LoadStatusExtra(rsp.message, call.request().toString(), buildNewCallLoginTask(call)))
                }
                4013 -> {
                    onRspCode4013(rsp)
                    onFail(call, null)
                }
                41013 -> {
                    onRspCode41013(rsp)
                }
                5002 -> {
                    ToastUtils.showShort(rsp.message)
                    onRspCode5002(rsp)
                    onFail(call, null)
                }
                5012 -> {
                    ToastUtils.showShort(rsp.message)
                    onRspCode5012(rsp)
                    onFail(call, null)
                }
                else -> {
                    // Any code not listed here only shows a toast. No hook runs and onFail is not
                    // called.
                    ToastUtils.showShort(rsp.message)
                }
            }
            // Reached for every code except the early 2001 returns. Subclasses therefore see
            // onExecuted before the point-change event is posted.
            onExecuted(call)

            if (rsp.pointChange != null) {
                // Broadcasts the point change under the key "point_change_event" and toasts its
                // own message, separate from the response message shown above.
                EventBus.getDefault().post(BaseMessageEvent("point_change_event", rsp.pointChange))

                ToastUtils.showShort(rsp.pointChange.message)
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        LogUtils.e("AXRetrofitCallback - onFailure: $t")
        // This exception type is the only one that produces the no-network status. Every other
        // throwable is shown as unknown.
        if (t is NetworkCheckInterceptor.NoConnectivityException) {
            LoadViewManager.showStatus(loadViewContainer, LoadStatus.no_network, LoadStatusExtra("网络连接不可用", call.request().toString(), buildNewCallTask(call)))
        } else {
            LoadViewManager.showStatus(loadViewContainer, LoadStatus.unknown, LoadStatusExtra("加载失败", call.request().toString(), buildNewCallTask(call)))
        }
        // Unlike most onResponse branches, here onFail receives the throwable, so overrides can
        // tell a transport error (t != null) from an app-level failure (t == null).
        onFail(call, t)
        onExecuted(call)
    }

    private fun buildNewCallTask(call: Call<T>): (() -> Unit)? {
        // A Retrofit Call can be executed only once, so the retry uses a clone. The clone is made
        // when the status is built, not when the task runs.
        val newCall = call.clone()
        return { //重新执行请求
            // Because the closure holds a single clone, only the first invocation sends a request.
            // Later invocations find it executed and do nothing.
            if (!newCall.isExecuted) {
                // Re-enqueues this same callback instead of a new one, so the original container
                // and hooks handle the retried response.
                newCall.enqueue(this)
                LoadViewManager.showStatus(loadViewContainer, LoadStatus.loading)
            }
        }
    }

    private fun buildNewCallLoginTask(call: Call<T>): (() -> Unit)? {
        // The closure ignores the call and always routes to the login page.
        return { //跳转登录页
            ARouter.getInstance().build("/axe/login").navigation()
        }
    }


    /**
     * 该回调方法适用于所有请求
     */
    open fun onFail(call: Call<T>, t: Throwable?) {

    }

    /**
     * 该回调方法适用于所有请求
     */
    open fun onExecuted(call: Call<T>) {

    }

    /**
     * 正常逻辑回调
     */
    abstract fun onRspCode2000(rsp: T)

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     */
    open fun onRspCode2001(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     */
    open fun onRspCode2002(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     */
    open fun onRspCode4003(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     */
    open fun onRspCode4004(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     * 该回调已经处理了退出登录操作。重载该方法可增加此回调的业务逻辑
     */
    open fun onRspCode4010(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     * 该回调已经处理了退出登录操作。重载该方法可增加此回调的业务逻辑
     */
    open fun onRspCode4011(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     */
    open fun onRspCode4012(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     */
    open fun onRspCode4013(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     */
    open fun onRspCode41013(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     */
    open fun onRspCode40013(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     * @desc    收藏量达到上限
     */
    open fun onRspCode40014(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     * @desc    已收藏过
     */
    open fun onRspCode40015(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     * @desc    帖子可见范围不对
     */
    open fun onRspCode40017(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     */
    open fun onRspCode40018(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     * @desc    页签超限
     */
    open fun onRspCode40019(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     */
    open fun onRspCode5002(rsp: T) {

    }

    /**
     * 如果需要处理该状态返回，需在对应的回调中重载
     */
    open fun onRspCode5012(rsp: T) {

    }
}
