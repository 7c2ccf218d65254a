/*
 * Shows the daily-review membership prompt as a dialog 80% of the screen wide, with its height set
 * by its content. onCreate inflates the binding, sets the window flags and size, then calls
 * initView. initView gets the app config by checking three places in turn: the in-memory store,
 * JSON saved in MMKV, then a factory registered in AppGlobal.mDataSource. The config supplies the
 * prompt text. The close icon dismisses the dialog, while the upgrade button opens the membership
 * web view through ARouter and leaves the dialog open.
 */
package com.talterex.axe.main.found.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.getMmkv
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.databinding.DialogDailyReviewMemberBinding

/**
 * description：每日回顾会员弹窗
 */
class AXDailyReviewMemberDialog(val mContext: Context) : LifeCycleDialog(mContext, R.style.AppRateDialog){

    /**
     * Assigned in onCreate before initView runs, so initView and the click listeners can rely on
     * it.
     */
    private lateinit var binding: DialogDailyReviewMemberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDailyReviewMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        //一.设置悬浮框宽高
        val w = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        val h = ViewGroup.LayoutParams.WRAP_CONTENT
        // The width is 80% of the screen width, truncated to Int; for example, a 1080 px screen
        // gives 864 px.
        window?.setLayout(w, h)

        // 设置状态栏透明
        window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        initView()
    }

    private fun initView() {
        // 读取应用配置：先查内存，再查 MMKV，最后从数据源创建
        val key = GlobalKeys.APP_CONFIG
        AppGlobal.checkHasInit()
        var cached: Any? = AppGlobal.mStore.getData(key.name)
        try {
            // MMKV is read only when memory has no entry. Its JSON is parsed and written back to
            // the in-memory store, so later reads skip the parse.
            if (cached == null && getMmkv().containsKey(key.name)) {
                val parsed: AXAppConfig? = GsonUtils.fromJson(
                    getMmkv().decodeString(key.name),
                    object : TypeToken<AXAppConfig>() {}.type
                )
                AppGlobal.mStore.addData(key.name, parsed!!)
                cached = parsed
            }
            // The last resort invokes the factory registered for this key. A non-null result is
            // saved through AppGlobal.put and used as the config.
            if (cached == null && AppGlobal.mDataSource.containsKey(key.name)) {
                @Suppress("UNCHECKED_CAST")
                val created = (AppGlobal.mDataSource[key.name] as (() -> Any?)?)?.invoke()
                if (created != null) {
                    AppGlobal.put(key, created)
                    cached = created as AXAppConfig
                }
            }
        } catch (e: Exception) {
            // Any exception during the lookup, such as a null parse result hitting the !!
            // assertion, removes the key through AppGlobal.remove. The dialog still opens, using
            // whatever cached holds or the default tip.
            AppGlobal.remove(key)
        }
        // If there is no config, or no daily_review_vip_modal title, the built-in Chinese tip text
        // is used instead.
        val appConfig = cached as AXAppConfig?
        val tip = appConfig?.daily_review_vip_modal?.title ?: "仅¥1.66/月，解锁每日回顾功能，防遗忘！"
        binding.tvDailyReview.text = tip

        binding.imvClose.setOnClickListener {
            dismiss()
        }

        // 去解锁
        binding.btnUpgrade.setOnClickListener {
            // Opening the membership centre does not dismiss this dialog, and the n2scene extra
            // marks the entry point as dailyReviewMember.
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://apph5.sample-app.example/vipCentreNew?vipType=vip")
                .withString("n2scene", "dailyReviewMember")
                .withString("title", "会员中心")
                .navigation()
        }

    }

}
