/*
 * Holds one interstitial ad setting (platform name, ad code id and two ratios) that Gson maps by
 * the listed keys and that can be passed between Android components as a Parcelable.
 */
package com.talterex.axe.ads

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renroria.lib_ad.AdPlatformType
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXInterstitialAdConfig(

    @SerializedName(value = "platform")
    var platform: String,

    @SerializedName(value = "adCodeId")
    var adCodeId: String,

    @SerializedName(value = "widthRatio")
    var widthRatio: Float,

    @SerializedName(value = "heightRatio")
    var heightRatio: Float

) : Parcelable {
    companion object {
        /**
         * Fallback built from AdPlatformType.Pangolin's pName, with widthRatio 3 and heightRatio
         * 2.
         */
        val default: AXInterstitialAdConfig = AXInterstitialAdConfig(
            AdPlatformType.Pangolin.pName, "YOUR_PANGOLIN_AD_CODE_ID", 3f, 2f)
    }
}
