/*
 * Binds an ad row in a provider-style list. When the item is an ad loader holding a loaded ad, it
 * reads the app config, labels the VIP remove-ad button, renders the ad into the subclass's
 * container and wires ad closing to drop the row. A loader with no ad collapses the row to zero
 * size and hides it. Subclasses only name the layout, the container view id and the button id,
 * which convert looks up in the bound holder.
 */
package com.talterex.axe.adapter.ad.base

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.widget.RadiusButton
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.ads.AXRemoveAdDialog
import com.talterex.axe.ads.adLoader.AXRecyclerViewExpressAdLoader
import com.talterex.axe.bean.AXAppConfig

/**
 * @Description: 广告条目 provider，item 为 AXRecyclerViewExpressAdLoader 时展示其已加载的广告，
 * 没有广告时隐藏该条目
 */
abstract class BaseAdItemProvider : BaseItemProvider<Any>() {
    /**
     * View id inside the item layout that the ad is rendered into.
     */
    abstract val adContainerLayoutId: Int
    /**
     * View id of a RadiusButton in the item layout. Convert labels it and opens the VIP page when
     * it is clicked.
     */
    abstract val noAdId: Int
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Rows whose item is not an ad loader return early and keep whatever state the recycled
        // view already has.
        val adLoader = item as? AXRecyclerViewExpressAdLoader
        if (adLoader == null) {
            return
        }
        val view = helper.itemView as ViewGroup
        val layoutParams = view.layoutParams
        val ad = adLoader.ad
        if (ad != null) {
            // 依次从内存、MMKV、数据源读取 APP_CONFIG，出错时清除该配置
            val configKey = GlobalKeys.APP_CONFIG
            AppGlobal.checkHasInit()
            var appConfigValue: Any? = AppGlobal.mStore.getData(configKey.name)
            try {
                // A stored string that parses to null fails the "as Any" cast below. Control then
                // jumps to the catch block, and the config stays null.
                if (appConfigValue == null && mmkv.containsKey(configKey.name)) {
                    val parsed: Any? = GsonUtils.fromJson<AXAppConfig>(
                        mmkv.decodeString(configKey.name),
                        ItemProviderAppConfigTypeToken().type
                    )
                    AppGlobal.mStore.addData(configKey.name, parsed as Any)
                    appConfigValue = parsed
                }
                if (appConfigValue == null && AppGlobal.mDataSource.containsKey(configKey.name)) {
                    val sourceValue = AppGlobal.mDataSource[configKey.name]?.invoke()
                    if (sourceValue != null) {
                        AppGlobal.put(configKey, sourceValue)
                        appConfigValue = sourceValue as AXAppConfig
                    }
                }
            } catch (e: Exception) {
                AppGlobal.remove(configKey)
            }
            val appConfig = appConfigValue as AXAppConfig?
            val adContainer = helper.getView<ViewGroup>(adContainerLayoutId)
            val noAdButton = helper.getView<RadiusButton>(noAdId)
            // Shows memberPrice as the button label. Without a config or price, the fixed VIP text
            // is used.
            noAdButton.text = appConfig?.memberPrice ?: "永久VIP免广告"
            noAdButton.setOnClickListener {
                MobclickAgent.onEvent(context, "grp_member", "评论点击VIP去除广告")
                // Opens the VIP centre through the app's web view route, with a scene tag
                // identifying this entry point.
                ARouter.getInstance()
                    .build("/axe/webview")
                    .withString("url", "https://apph5.example/vipCentreNew?vipType=vip")
                    .withString("n2scene", "commentsClickOnVipToRemoveAds")
                    .withString("title", "会员中心")
                    .navigation()
            }
            ad.show(adContainer)
            noAdButton.isShow(true)
            // On close, the loader is removed from the adapter's list and the whole list is
            // refreshed, so later rows shift up by one. The remove-ad dialog is then shown.
            ad.setOnCloseListener(context) {
                // 广告关闭回调
                getAdapter()?.data?.remove(adLoader)
                getAdapter()?.notifyDataSetChanged()
                AXRemoveAdDialog(context).show()
            }
            // A shown ad takes the full row width and its own height. This undoes any 0x0 size
            // left from an earlier empty bind of this recycled view.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.visibility = View.VISIBLE
        } else {
            // Setting zero size as well as GONE keeps an unloaded ad slot from leaving a gap
            // between list rows.
            layoutParams.width = 0
            layoutParams.height = 0
            view.visibility = View.GONE
        }
        // Reassigning the params makes the view request a new layout, so the size change takes
        // effect.
        view.layoutParams = layoutParams

    }

}
