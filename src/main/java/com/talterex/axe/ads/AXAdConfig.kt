/*
 * Holds one ad placement's platform name, code id and frequency, which Gson fills from JSON by the
 * serialized names and which can pass between Android components as a Parcelable. The companion
 * holds fixed default placements and rebuilds a config from the semicolon-joined text that
 * toString returns.
 */
package com.talterex.axe.ads

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renroria.lib_ad.AdPlatformType
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXAdConfig (
    @SerializedName("platform")
    var platform: String = "",
    @SerializedName("adCodeId")
    var adCodeId: String = "",
    @SerializedName("frequency")
    var frequency: Int = 3,
) : Parcelable {

    /**
     * Only platform and adCodeId are joined, so frequency is lost on a round trip through
     * formSting and comes back as the default 3.
     */
    override fun toString(): String {
        return "$platform;$adCodeId"
    }

    companion object {
        val defaultSplashAdConfig = AXAdConfig(AdPlatformType.Pangolin.pName, "887294078")

        val defaultFullScreenAdConfig = AXAdConfig(AdPlatformType.Pangolin.pName, "945239117", 3)

        val defaultRewardVideoAdConfig = AXAdConfig(AdPlatformType.Pangolin.pName, "945124728", 3)

        val defaultExpressListAdConfig = AXAdConfig(AdPlatformType.Pangolin.pName, "945121618")

        val defaultDialogExpressAdConfig = AXAdConfig(AdPlatformType.Pangolin.pName, "945121618")

        val defaultHomeDialogExpressAdConfig = AXAdConfig(AdPlatformType.Pangolin.pName, "947142948")

        val defaultDetailExpressAdConfig = AXAdConfig(AdPlatformType.GroMore.pName, "102124085")


        // Parses the "platform;adCodeId" form produced by toString()
        fun formSting(str: String): AXAdConfig {
            // Text with no ';' gives one element, so strList[1] throws; any segments after the
            // second are ignored.
            val strList = str.split(";")
            return AXAdConfig(strList[0], strList[1])
        }
    }
}
