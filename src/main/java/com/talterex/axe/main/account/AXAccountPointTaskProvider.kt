/*
 * Fills the account page's points card inside a multi-type adapter. A logged-in user's available
 * points come from AXStats, found by checking AppGlobal's memory store, then MMKV JSON, then a
 * loader registered in AppGlobal's data source. The reward shown for watching a video comes from
 * AXAppConfig through the same three-step lookup, with 50 as the default. Every click target is
 * wrapped in a LoginInterceptor, logs a Umeng event, then opens an ARouter route or starts the
 * reward-video task.
 */
package com.talterex.axe.main.account

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXPointTaskType
import com.talterex.axe.bean.AXStats
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.extension.setOnClickListener

class AXAccountPointTaskProvider : BaseItemProvider<Any>() {
    /**
     * The layout id doubles as the view type key, so it must not clash with another provider's
     * itemViewType in the same adapter.
     */
    override val itemViewType = R.layout.item_account_point_task_card
    override val layoutId = R.layout.item_account_point_task_card
    override fun convert(helper: BaseViewHolder, data: Any) {
        val titleView = helper.getView<TextView>(R.id.tv_title)
        val redeemView = helper.getView<TextView>(R.id.tv_redeem)
        val watchVideoLayout = helper.getView<ConstraintLayout>(R.id.layout_watch_video)
        val watchVideoHintView = helper.getView<TextView>(R.id.tv_watch_video_hint)
        val doTaskLayout = helper.getView<ConstraintLayout>(R.id.layout_do_task)

        // Stats are looked up only for a logged-in user; otherwise the title asks the user to log
        // in.
        if(AXUserManager.isLogin()){
            val statsKey = GlobalKeys.STATS
            // AppGlobal's init state is checked before mStore is read.
            AppGlobal.checkHasInit()
            var stats: Any? = AppGlobal.mStore.getData(statsKey.name)
            try {
                // 内存中没有时依次从MMKV和数据源读取
                if (stats == null && mmkv.containsKey(statsKey.name)) {
                    // The cached JSON is decoded as AXStats. A null result makes cached!! throw,
                    // which lands in the catch below.
                    val cached = GsonUtils.fromJson<AXStats>(mmkv.decodeString(statsKey.name), object : TypeToken<AXStats>() {}.type)
                    AppGlobal.mStore.addData(statsKey.name, cached!!)
                    stats = cached
                }
                if (stats == null && AppGlobal.mDataSource.containsKey(statsKey.name)) {
                    @Suppress("UNCHECKED_CAST")
                    val loaded = (AppGlobal.mDataSource[statsKey.name] as (() -> Any?)?)?.invoke()
                    if (loaded != null) {
                        AppGlobal.put(statsKey, loaded)
                        stats = loaded as AXStats
                    }
                }
            } catch (e: Exception) {
                // Any failure in the lookup drops the key from AppGlobal. Examples are bad JSON, a
                // null decode, or a loader result that is not AXStats. stats keeps whatever value
                // it had before the failing step.
                AppGlobal.remove(statsKey)
            }
            // When no stats are found, the text falls back to 0, giving "可用积分：0".
            titleView.text = "可用积分：${(stats as AXStats?)?.cntPoints ?: 0}"
        }else{
            titleView.text = "请先登录"
        }
        redeemView.text = "积分兑换>"
        // The title and the redeem label share one handler, so tapping either opens the point
        // center.
        arrayOf<View>(redeemView, titleView).setOnClickListener(LoginInterceptor()) {
            MobclickAgent.onEvent(context, "do_open_mine_page_point_center")
            ARouter.getInstance().build("/axe/pointCenter").navigation(context)
        }
        doTaskLayout.setOnClickListener(LoginInterceptor()) {
            MobclickAgent.onEvent(context, "do_open_mine_page_task_center")
            ARouter.getInstance().build("/axe/pointTask").navigation(context)
        }
        val configKey = GlobalKeys.APP_CONFIG
        AppGlobal.checkHasInit()
        // This lookup runs whether or not the user is logged in, so the reward hint is shown to
        // logged-out users too.
        var appConfig: Any? = AppGlobal.mStore.getData(configKey.name)
        try {
            // 内存中没有时依次从MMKV和数据源读取
            if (appConfig == null && mmkv.containsKey(configKey.name)) {
                val cached = GsonUtils.fromJson<AXAppConfig>(mmkv.decodeString(configKey.name), object : TypeToken<AXAppConfig>() {}.type)
                AppGlobal.mStore.addData(configKey.name, cached!!)
                appConfig = cached
            }
            if (appConfig == null && AppGlobal.mDataSource.containsKey(configKey.name)) {
                @Suppress("UNCHECKED_CAST")
                val loaded = (AppGlobal.mDataSource[configKey.name] as (() -> Any?)?)?.invoke()
                if (loaded != null) {
                    AppGlobal.put(configKey, loaded)
                    appConfig = loaded as AXAppConfig
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(configKey)
        }
        // Without a usable config the amount defaults to 50, so the hint reads "立得50积分".
        val watchVideoPointAmount = (appConfig as AXAppConfig?)?.watchVideoPointAmount ?: 50
        watchVideoHintView.text = "立得${watchVideoPointAmount}积分"
        watchVideoLayout.setOnClickListener(LoginInterceptor()) {
            MobclickAgent.onEvent(context, "do_watch_video_in_mine_page")
            // Starting the reward-video task is left to AXPointTaskType.WatchRewardVideoAd with
            // the adapter's context.
            AXPointTaskType.WatchRewardVideoAd.doTask(context)
        }
    }
}
