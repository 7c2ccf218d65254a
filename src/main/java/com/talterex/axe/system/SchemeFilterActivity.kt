/*
 * Entry activity for scheme links: it picks a route for its intent and then finishes at once.
 * Intents that carry neither the DEFAULT nor the BROWSABLE category are routed in-app through
 * AXRouter against the currently visible activity. Intents with either category go to
 * AXLaunchHelper as a fresh NEW_TASK intent with the same data. The audioNovels intercept first
 * fetches novel configs and may show a VIP dialog before routing. Later callbacks rely on the
 * visibleActivity captured up front.
 */
package com.talterex.axe.system

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXActivityManager
import com.talterex.axe.bean.AXNovelConfigs
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.system.router.AXRouter
import retrofit2.Call

/**
 * Scheme 跳转流程的Activity
 */
class SchemeFilterActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        val categories = intent.categories
        // True when categories are missing or hold neither category; for example, an intent with
        // only BROWSABLE takes the else branch to AXLaunchHelper.
        if (categories == null || categories.isEmpty() || !(categories.contains(Intent.CATEGORY_DEFAULT) || categories.contains(Intent.CATEGORY_BROWSABLE))) {
            val visibleActivity = AXActivityManager.getVisibleActivity()
            // A missing URI or parameter becomes an empty string, which falls through to direct
            // routing below.
            val interceptType = intent.data?.getQueryParameter("interceptType") ?: ""
            if (interceptType == "audioNovels") {
                // 显示loading
                Loader.showLoading(visibleActivity)
                MainApplication.getInstance().apiService.novelConfigs(interceptType).enqueue(object : AXRetrofitCallback<AXResponse<AXNovelConfigs>>() {
                    override fun onExecuted(call: Call<AXResponse<AXNovelConfigs>>) {
                        // 关闭loading
                        Loader.stopLoading()
                    }

                    // Stops the loader here too, then shows the VIP dialog only when is_show is
                    // set; otherwise it routes straight away.
                    override fun onRspCode2000(rsp: AXResponse<AXNovelConfigs>) {
                        // 关闭loading
                        Loader.stopLoading()
                        // 处理isMember、is_show关键字逻辑
                        if (rsp.data.is_show) {
                            visibleActivity?.let { activity ->
                                AXVIPNovelDialog(activity, rsp.data) {
                                    // 开通VIP的点击回调
                                    if (AXUserManager.isMember()) {
                                        // 已是VIP
                                        // 解锁有声小说权限
                                        MainApplication.getInstance().apiService.unlockNovel("").enqueue(
                                                object : AXRetrofitCallback<AXResponse<Any>>() {
                                                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                                                        // 跳转
                                                        AXRouter.navigation(activity, this@SchemeFilterActivity.intent)
                                                    }
                                                }
                                        )
                                    } else {
                                        MobclickAgent.onEvent(activity, "grp_member", "有声小说点击开通VIP")
                                        // 跳转开通VIP的网页
                                        ARouter.getInstance().build("/axe/webview")
                                                .withString("url", "https://h5.vendor.example/vipCentreNew?vipType=vip")
                                                .withString("n2scene", "payPerClickNovel")
                                                .withString("title", "会员中心")
                                                .navigation()
                                    }
                                }.show()
                            }
                        } else {
                            AXRouter.navigation(visibleActivity, intent)
                        }
                    }
                })
            } else {
                AXRouter.navigation(visibleActivity, intent)
            }
        } else {
            // Only the data URI is carried over; the incoming intent's extras and categories are
            // not copied.
            AXLaunchHelper.launch(this@SchemeFilterActivity, this@SchemeFilterActivity, Intent().apply {
                data = this@SchemeFilterActivity.intent.data
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        // Runs directly after the branches above, without waiting for any network callback, which
        // is why the dialog is hosted by visibleActivity.
        finish()
    }

    override fun onResume() {
        super.onResume()
        AppGlobal.put(GlobalKeys.CUR_ACTIVITY_CONTEXT, this)
    }

    override fun onPause() {
        super.onPause()
        AppGlobal.remove(GlobalKeys.CUR_ACTIVITY_CONTEXT)
    }
}
