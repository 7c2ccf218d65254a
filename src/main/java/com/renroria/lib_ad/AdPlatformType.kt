/*
 * Resolves a platform name to an ad factory. Each constant reads its own entries from an untyped
 * init map, casts them, and returns a BaseAdFactory with the logger attached, or null. Callers
 * look up the constant with getPlatformTypeByPName, then call create on it.
 */
package com.renroria.lib_ad

import android.content.Context
import com.renroria.lib_ad.base.BaseAdFactory
import com.renroria.lib_ad.gromore.GroMoreAdFactory
import com.renroria.lib_ad.log.IAdLogger
import com.renroria.lib_ad.pangolin.PangolinAdFactory

enum class AdPlatformType(var pName: String) {
    Pangolin("pangolin") {
        override fun create(
            initParams: HashMap<String, Any?>,
            adLogger: IAdLogger
        ): BaseAdFactory? {
            // A missing key and a value of the wrong type both become null through the safe cast,
            // so create returns null instead of throwing.
            val context = initParams["context"] as? Context
            val appId = initParams["appId"] as? String
            if (context == null || appId == null) return null
            val adFactory = PangolinAdFactory(context, appId, true)
            adFactory.setAdLogger(adLogger)
            return adFactory
        }

    },
    GroMore("gromore") {
        override fun create(
            initParams: HashMap<String, Any?>,
            adLogger: IAdLogger
        ): BaseAdFactory? {
            val context = initParams["context"] as? Context
            val appId = initParams["appId"] as? String
            val androidId = initParams["androidId"] as? String
            val longtitude = initParams["longtitude"] as? String
            val lantitude = initParams["lantitude"] as? String
            val oaid = initParams["oaid"] as? String

            // All six entries, including longtitude and lantitude under those exact key spellings,
            // must be present Strings (context a Context), or null returns before any factory is
            // built.
            if (context == null || appId == null || androidId == null ||
                longtitude == null || lantitude == null || oaid == null
            ) return null
            val adFactory =
                GroMoreAdFactory(context, appId, androidId, longtitude, lantitude, oaid)
            adFactory.setAdLogger(adLogger)
            return adFactory
        }
    };

    abstract fun create(initParams: HashMap<String, Any?>, adLogger: IAdLogger): BaseAdFactory?

    companion object {
        // The match on pName is exact and case-sensitive: "gromore" gives GroMore, while "GroMore"
        // or an unknown name gives null.
        fun getPlatformTypeByPName(pName: String): AdPlatformType? {
            values().forEach {
                if (pName == it.pName) {
                    return it
                }
            }
            return null
        }
    }
}
