/*
 * Defines the point-earning tasks as enum constants, each pairing the string sent to the server
 * with its button text. Callers use the public doTask, which parses a JSON string of extra
 * parameters and passes it to the constant's protected override. Constants without an override,
 * such as the three share tasks, do nothing there. Each task either navigates with ARouter, shows
 * a dialog, or calls earnPoints, which posts the constant's value to the API with an
 * EarnPointsCallback.
 */
package com.talterex.axe.bean

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_res.R
import com.umeng.analytics.MobclickAgent
import com.vector.update_app.utils.AppUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.AXCommonAdDialog
import com.talterex.axe.ads.AXRewardAdUtil
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.system.APPRateUtil
import org.json.JSONObject

/**
 * 任务类型，绑定，签到
 */
enum class AXPointTaskType(var value: String, var doTaskText: String) {

    /**
     * 绑定手机号
     */
    BindMoblie("bindMobile", "绑定") {

        // Only routes to the bind-mobile page; the context and extra parameters are ignored.
        override fun doTask(context: Context?, extraParams: JSONObject?) {
            ARouter.getInstance()
                .build("/axe/bindMobile")
                .navigation()
        }

    },

    /**
     * 每日签到
     */
    SighIn("signIn", "签到") {

        // Shows a loading indicator that SignInCallback stops in onExecuted, so the two must stay
        // paired.
        override fun doTask(context: Context?, extraParams: JSONObject?) {
            Loader.showLoading(context)
            MainApplication.getInstance().apiService.signIn("").enqueue(SignInCallback(context))
        }
    },

    /**
     * 发布
     */
    ReleasePost("releasePost", "发布") {

        override fun doTask(context: Context?, extraParams: JSONObject?) {
            ARouter.getInstance().build("/axe/releasePost").navigation()
        }
    },

    /**
     * 关注微信公众号
     */
    FollowWechatOfficial("followWechatOfficial", "关注微信公众号") {

        override fun doTask(context: Context?, extraParams: JSONObject?) {
            if (context == null) return
            // getString throws on a missing key. Because the public doTask wraps this whole call,
            // such a throw reruns the task with null parameters, which leaves the name and the
            // message null.
            val officialAccountName = extraParams?.getString("officialAccountName")
            val alertMessage = extraParams?.getString("alertMessage")

            // The positive and neutral buttons get null listeners here and real ones after show,
            // so clicking them does not dismiss the dialog. Only 去兑换 dismisses it and opens the
            // redeem page with type set to followWechatOfficial.
            val dialog = AlertDialog.Builder(context)
                .setMessage(alertMessage)
                .setPositiveButton("去公众号获取", null)
                .setNeutralButton("复制", null)
                .setNegativeButton("去兑换") { _, _ ->
                    ARouter.getInstance()
                        .build("/axe/redeemPoint")
                        .withString("type", value)
                        .navigation()
                }
                .create()
            dialog.show()
            // getButton needs the dialog to be shown first, so these listeners must come after
            // show().
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                CopyUtils.copyText(context, officialAccountName)
                ToastUtils.showLong("已复制【$officialAccountName】")
                // Starts WeChat's launcher activity in a new task when the package is installed;
                // otherwise only a toast appears, after the name has already been copied.
                if (AppUtils.isPackageExist(context, "com.tencent.mm")) {
                    val intent = Intent()
                    val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.component = cmp
                    context.startActivity(intent)
                } else {
                    ToastUtils.showShort("请安装微信客户端并关注【$officialAccountName】公众号获取兑换码")
                }
            }
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener {
                CopyUtils.copyText(context, officialAccountName)
                ToastUtils.showLong("已复制【$officialAccountName】")
            }
        }
    },

    /**
     * 关注微博账号
     */
    FollowWeibo("followWeibo", "关注微博") {

        override fun doTask(context: Context?, extraParams: JSONObject?) {
            if (context == null) return
            val uid = extraParams?.getString("uid")
            val weiboName = extraParams?.getString("weiboName")
            // The default message applies only when extraParams is null, since getString throws
            // rather than returning null for a missing key.
            val alertMessage = extraParams?.getString("alertMessage") ?: "关注【$weiboName】，私信获取兑换码"

            val dialog = AlertDialog.Builder(context)
                .setMessage(alertMessage)
                .setPositiveButton("去微博获取", null)
                .setNegativeButton("去兑换") { _, _ ->
                    ARouter.getInstance()
                        .build("/axe/redeemPoint")
                        .withString("type", value)
                        .navigation()
                }
                .create()
            dialog.show()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // With Weibo installed, opens its profile activity with the uid extra; otherwise
                // copies the name and opens the web profile built from uid in the app's webview.
                if (AppUtils.isPackageExist(context, "com.sina.weibo")) {
                    val intent = Intent()
                    val cmp =
                        ComponentName("com.sina.weibo", "com.sina.weibo.page.ProfileInfoActivity")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.component = cmp
                    intent.putExtra("uid", uid)
                    context.startActivity(intent)
                } else {
                    CopyUtils.copyText(context, weiboName)
                    ToastUtils.showLong("已复制【$weiboName】，请安装微博客户端并关注【$weiboName】获取兑换码")
                    ARouter.getInstance()
                        .build("/axe/webview")
                        .withString("url", "https://weibo.com/u/$uid")
                        .withString("title", "关注微博")
                        .navigation()
                }
            }
        }
    },

    /**
     * 好评五星
     */
    Review5star("review5star", "五星好评") {

        override fun doTask(context: Context?, extraParams: JSONObject?) {
            if (context == null) return
            // Only shows the rating dialog and logs an event; no points request is made here.
            APPRateUtil.showDialog(context)
            MobclickAgent.onEvent(context, "do_task_five_star_praise")
        }
    },

    /**
     * 领取外卖红包
     */
    TakeRedEnvelope("takeRedEnvelope", "领取外卖红包") {

        override fun doTask(context: Context?, extraParams: JSONObject?) {
            if (context == null) return

            // Handler() binds to the calling thread's Looper, so this must run on a looper thread.
            // The points request is sent 5000 ms later, with nothing checked in between.
            Handler().postDelayed({
                earnPoints()
            }, 5000)
            MobclickAgent.onEvent(context, "do_takeRedEnvelope")
        }
    },

    /**
     * 分享句子
     */
    SharePost("sharePost", "分享句子"),

    /**
     * 分享专辑
     */
    ShareCollection("shareCollection", "分享专辑"),

    /**
     * 分享话题
     */
    ShareTopic("shareTopic", "分享话题"),

    /**
     * 看激励视频广告
     */
    WatchRewardVideoAd("watchRewardVideoAd", "看激励视频广告") {

        override fun doTask(context: Context?, extraParams: JSONObject?) {
            // The lambda holds the reward path and SkipRewardVideoToast is passed as the second
            // callback. The reward path loads the app config only to show the point amount.
            AXRewardAdUtil.loadRewardAd(context, "获取积分", {
                val key = GlobalKeys.APP_CONFIG
                AppGlobal.checkHasInit()
                // 依次从内存、MMKV、数据源读取配置，读取出错时清除该项
                var stored: Any? = AppGlobal.mStore.getData(key.name)
                // Set when reading MMKV or the data source throws; it skips the data-source step
                // and triggers removal of the key.
                var failed = false
                if (stored == null) {
                    try {
                        if (mmkv.containsKey(key.name)) {
                            // The MMKV string is parsed with Gson using AXAppConfigTypeToken and
                            // cached in the memory store, so later reads skip MMKV.
                            val decoded: Any = GsonUtils.fromJson<AXAppConfig>(
                                mmkv.decodeString(key.name),
                                AXAppConfigTypeToken().type
                            )!!
                            AppGlobal.mStore.addData(key.name, decoded)
                            stored = decoded
                        }
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                if (!failed) {
                    try {
                        // Runs only when neither memory nor MMKV had a value. The factory result
                        // is stored through AppGlobal.put before the cast, so a result that is not
                        // an AXAppConfig gets stored, then the cast throws and the key is removed
                        // below.
                        if (stored == null && AppGlobal.mDataSource.containsKey(key.name)) {
                            val created = AppGlobal.mDataSource[key.name]?.invoke()
                            if (created != null) {
                                AppGlobal.put(key, created)
                                stored = created as AXAppConfig
                            }
                        }
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                if (failed) {
                    AppGlobal.remove(key)
                }
                // The amount only feeds the dialog text; earnPoints sends just the task value.
                // Example: a config with watchVideoPointAmount 30 shows 30, while no config shows
                // 50.
                val config = stored as AXAppConfig?
                val amount = config?.watchVideoPointAmount ?: 50
                earnPoints()
                if (context != null) {
                    AXCommonAdDialog(
                        context,
                        R.drawable.icon_point_in_dialog_new,
                        "恭喜您获得${amount}积分视频奖励!",
                        null,
                        true
                    ).show()
                }
            }, SkipRewardVideoToast)
        }
    };


    /**
     * The String overload below is the entry point. A bare null would be ambiguous between the
     * two, which is why that overload casts to JSONObject?.
     */
    protected open fun doTask(context: Context?, extraParams: JSONObject? = null) {}

    /**
     * Any exception from parsing or from the task body itself reruns the task once with null
     * parameters. An exception on that second run propagates.
     */
    fun doTask(context: Context? = null, extraParamsStr: String? = null) {
        try {
            doTask(context, JSONObject(extraParamsStr))
        } catch (e: Exception) {
            doTask(context, null as JSONObject?)
        }
    }

    /**
     * Sends the constant's value with the optional uuid and share platform name; the response goes
     * to EarnPointsCallback.
     */
    fun earnPoints(uuid: String? = null, sharePlatformName: String? = null) {
        MainApplication.getInstance().apiService.earnPoints(value, uuid, sharePlatformName)
            .enqueue(EarnPointsCallback())
    }
}
