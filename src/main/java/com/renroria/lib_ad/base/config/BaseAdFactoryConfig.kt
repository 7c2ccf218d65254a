/*
 * Base for factory configs; appId is lateinit, so reading it before assignment throws.
 */
package com.renroria.lib_ad.base.config

abstract class BaseAdFactoryConfig {

    lateinit var appId: String

}
