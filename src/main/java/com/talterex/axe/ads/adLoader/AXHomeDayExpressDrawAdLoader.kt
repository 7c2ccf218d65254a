/*
 * Requests an express draw list ad, always on the GroMore platform with one fixed ad code id, and
 * passes the caller's possibly null callback through with no gating or sizing.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.AdPlatformType
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback

object AXHomeDayExpressDrawAdLoader : IAdLoader<ExpressListAdCallback?> {

    override fun load(
        requestAd: (platform: String, adCodeId: String, callback: ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?
    ) {
        requestAd(AdPlatformType.GroMore.pName, "YOUR_AD_CODE_ID", callback)
    }
}
