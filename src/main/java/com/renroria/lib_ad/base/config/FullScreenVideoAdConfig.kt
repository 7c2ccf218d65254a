/*
 * Full-screen video request config that only passes its scene to the base.
 */
package com.renroria.lib_ad.base.config

class FullScreenVideoAdConfig(scene: String) : BaseAdConfig(scene) {

    override fun toString(): String {
        return "alwaysTheSmall"
    }
}
