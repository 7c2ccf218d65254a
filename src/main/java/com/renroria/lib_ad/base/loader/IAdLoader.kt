package com.renroria.lib_ad.base.loader

interface IAdLoader<Config> {

    /**
     * The second parameter is typed Config, the same type requestAd receives last.
     */
    fun load(
        /**
         * 请求广告
         * @param appId 平台appId
         * @param appKey 广告id
         * @param callback 请求广告回调
         */
        requestAd: (String, String, Config) -> Unit,
        callback: Config,
    )

}
