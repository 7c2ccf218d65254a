/*
 * Express list ad listener; onLoaded must return a Boolean, and onError is optional.
 */
package com.renroria.lib_ad.callback

import com.renroria.lib_ad.base.ad.BaseExpressListAd

interface ExpressListAdCallback {

    /**
     * 广告已加载
     */
    fun onLoaded(ad: BaseExpressListAd): Boolean

    /**
     * 广告错误
     */
    fun onError() {
    }

}
