/*
 * Reward video config: a required scene plus a sound flag that is off by default.
 */
package com.renroria.lib_ad.base.config

class RewardVideoAdConfig(
    scene: String,
) : BaseAdConfig(scene) {

    //开启声音
    var isVolumeOn: Boolean = false

    override fun toString(): String {
        return ""
    }
}
