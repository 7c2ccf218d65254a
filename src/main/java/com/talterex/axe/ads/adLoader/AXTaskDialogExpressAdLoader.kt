/*
 * Gates each express-list ad request behind the isCanShowAd flag, wraps the caller's callback, and
 * passes the configured platform and ad code id to requestAd. The flag is cleared before the
 * request and set back only on error, so a failed load allows a retry while a successful one
 * leaves it false.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.bean.AXAppConfig

/**
 * 任务弹窗（广告）加载器
 */
object AXTaskDialogExpressAdLoader : IAdLoader<ExpressListAdCallback?> {
    override fun load(
        requestAd: (platform: String, adCodeId: String, callback: ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?
    ) {
        // While the flag is false, no request is made and the caller gets onError at once.
        if (!isCanShowAd) {
            callback?.onError()
            return
        }
        isCanShowAd = false
        // If no app config is stored, the built-in default home dialog config is used.
        val adConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.dialogHomeExpressAdConfig
            ?: AXAdConfig.defaultHomeDialogExpressAdConfig
        val transCallback = object : ExpressListAdCallback {
            override fun onLoaded(ad: BaseExpressListAd): Boolean {
                callback?.onLoaded(ad)
                return true
            }

            override fun onError() {
                isCanShowAd = true
                callback?.onError()
            }
        }
        requestAd(adConfig.platform, adConfig.adCodeId, transCallback)
    }

}
