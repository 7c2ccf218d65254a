/*
 * Request settings for express list ads: size, render mode and adScreen. toString leaves out
 * adScreen and the inherited scene.
 */
package com.renroria.lib_ad.base.config

class ExpressListAdConfig(
    var width: Float = 0f,    //宽
    var height: Float = 0f,   //高
    var renderMode: Int = 0,   //渲染类型
    var adScreen: String = ""  //广告场景
) : BaseAdConfig() {

    override fun toString(): String {
        return "renderMode: $renderMode ; width: $width ; height: $height"
    }
}
