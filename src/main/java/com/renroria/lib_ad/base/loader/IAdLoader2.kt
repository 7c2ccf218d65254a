package com.renroria.lib_ad.base.loader

interface IAdLoader2<Config, Callback> {

    /**
     * requestAd takes appId, ad id, config and callback, which match this method's last two
     * arguments.
     */
    fun load(
        /**
         * 请求广告
         * @param appId 平台appId
         * @param appKey 广告id
         * @param config 请求广告配置
         * @param callback 请求广告回调
         */
        requestAd: (String, String, Config, Callback) -> Unit,
        adConfig: Config,
        callback: Callback
    )

}
