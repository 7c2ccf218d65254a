/*
 * Describes a banner placement by platform, code id, width and height ratios and refresh interval,
 * with Gson names for JSON parsing and Parcelable support; the companion holds one default.
 */
package com.talterex.axe.ads

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renroria.lib_ad.AdPlatformType
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXBannerAdConfig(
    @SerializedName("platform")
    var platform: String,
    @SerializedName("adCodeId")
    var adCodeId: String,
    @SerializedName("widthRatio")
    var widthRatio: Float,
    @SerializedName("heightRatio")
    var heightRatio: Float,
    @SerializedName("refreshInterval")
    var refreshInterval: Int
) : Parcelable {

    override fun toString(): String {
        // Lists every field, unlike AXAdConfig, whose text form is a parseable pair.
        return "AXBannerAdConfig(platform=$platform, adCodeId=$adCodeId, widthRatio=$widthRatio, heightRatio=$heightRatio, refreshInterval=$refreshInterval)"
    }

    companion object {

        val default = AXBannerAdConfig(AdPlatformType.Pangolin.pName, "946612051", 320f, 50f, 0)
    }
}
