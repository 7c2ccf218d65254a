/*
 * Banner request settings: the required container plus width, height and refresh interval, all
 * zero by default; toString reports only the size.
 */
package com.renroria.lib_ad.base.config

import android.view.ViewGroup

class BannerAdConfig(
    var container: ViewGroup,          //广告容器,必传
    var width: Float = 0f,             //宽
    var height: Float = 0f,            //高
    var refreshInterval: Int = 0       //刷新间隔时间
) : BaseAdConfig() {

    override fun toString(): String {
        return "width: $width ; height: $height"
    }
}
