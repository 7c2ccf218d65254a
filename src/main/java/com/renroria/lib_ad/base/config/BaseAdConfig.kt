/*
 * Base for ad request configs: a mutable scene and a required toString.
 */
package com.renroria.lib_ad.base.config

abstract class BaseAdConfig(var scene: String = "") {

    abstract override fun toString(): String

}
