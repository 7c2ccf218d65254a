/*
 * Base for ads, with createdTime defaulting to 0 and validPeriod to 1800; subclasses supply
 * destroy and resume.
 */
package com.renroria.lib_ad.base.ad

abstract class BaseAd {
    var createdTime: Int = 0
    var validPeriod: Int = 1800
    val isExpired: Boolean
        get() {
            return false
        }

    abstract fun destroy()
    abstract fun resume()
}
