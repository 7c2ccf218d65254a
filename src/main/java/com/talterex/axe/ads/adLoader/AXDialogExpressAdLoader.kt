/*
 * Resolves the dialog express ad slot from the app config stored in AppGlobal, falling back to
 * AXAdConfig.defaultDialogExpressAdConfig. It then passes the platform, code id and the caller's
 * callback straight to requestAd, with no show limit or isCanShowAd check.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.bean.AXAppConfig

object AXDialogExpressAdLoader : IAdLoader<ExpressListAdCallback?> {

    override fun load(
        requestAd: (platform: String, adCodeId: String, callback: ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?
    ) {
        val appConfig: AXAppConfig? = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        val adConfig =
            appConfig?.dialogExpressAdConfig ?: AXAdConfig.defaultDialogExpressAdConfig
        requestAd(adConfig.platform, adConfig.adCodeId, callback)
    }
}
