/*
 * Always requests from the Pangolin platform with a fixed code id string and passes the caller's
 * callback through unchanged; it reads no config and no flag.
 */
package com.talterex.axe.ads.adLoader

import com.renroria.lib_ad.AdPlatformType
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback

object AXExpressListAdLoader : IAdLoader<ExpressListAdCallback?> {

    override fun load(
        requestAd: (platform: String, adCodeId: String, callback: ExpressListAdCallback?) -> Unit,
        callback: ExpressListAdCallback?
    ) {
        requestAd(AdPlatformType.Pangolin.pName, "YOUR_AD_CODE_ID", callback)
    }

}
