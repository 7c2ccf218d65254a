package com.renroria.lib_ad.base.loader

interface IAdLoader<Callback> {

    /**
     * The second parameter is typed Callback, the same type requestAd receives last.
     */
    fun load(
        /**
         * 请求广告
         * @param appId 平台appId
         * @param appKey 广告id
         * @param callback 请求广告回调
         */
        requestAd: (String, String, Callback) -> Unit,
        callback: Callback,
    )

}
