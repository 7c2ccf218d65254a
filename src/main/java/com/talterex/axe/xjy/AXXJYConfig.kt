/*
 * Carries the auth link and four optional ad configs, read from JSON under the listed Gson names
 * and passed between components as a Parcelable. Each nullable config is written as an int flag, 0
 * for absent and 1 for present, followed by its own parcel data when present. CREATOR reads the
 * fields back in the same order, so both sides must change together. The companion's current field
 * holds one shared instance.
 */
package com.talterex.axe.xjy

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.AXBannerAdConfig
import com.talterex.axe.ads.AXInterstitialAdConfig
import kotlinx.parcelize.parcelableCreator

/**
 * authLink is non-null, and reading it back uses readString()!!, so a parcel without it throws.
 */
data class AXXJYConfig(
    @SerializedName("authLink")
    val authLink: String,
    @SerializedName("rewardVideoAdConfig")
    val rewardVideoAdConfig: AXAdConfig?,
    @SerializedName("fullScreenVideoAdConfig")
    val fullScreenVideoAdConfig: AXAdConfig?,
    @SerializedName("interstitialAdConfig")
    var interstitialAdConfig: AXInterstitialAdConfig?,
    @SerializedName("bannerAdConfig")
    var bannerAdConfig: AXBannerAdConfig?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is authLink, reward, full-screen, interstitial, banner; createFromParcel depends
     * on exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authLink)
        // For a null config only a 0 is written, e.g. a null reward config becomes a single 0 and
        // the reader returns null without consuming more data.
        if(rewardVideoAdConfig == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            rewardVideoAdConfig.writeToParcel(parcel, flags)
        }
        if(fullScreenVideoAdConfig == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            fullScreenVideoAdConfig.writeToParcel(parcel, flags)
        }
        if(interstitialAdConfig == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // These two are var properties, so they cannot be smart-cast after the null check and
            // need !!.
            interstitialAdConfig!!.writeToParcel(parcel, flags)
        }
        if(bannerAdConfig == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            bannerAdConfig!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        /**
         * Mutable shared holder; nothing in this file assigns it.
         */
        var current: AXXJYConfig? = null

        @JvmField
        val CREATOR: Parcelable.Creator<AXXJYConfig> = object : Parcelable.Creator<AXXJYConfig> {
            // Constructor arguments are evaluated left to right, so each readInt flag is consumed
            // right before the config it guards.
            override fun createFromParcel(source: Parcel): AXXJYConfig = AXXJYConfig(
                source.readString()!!,
                if(source.readInt() == 0) {
                    null
                } else {
                    // A flag of 1 assumes the nested config wrote exactly what its generated
                    // creator reads next.
                    parcelableCreator<AXAdConfig>().createFromParcel(source)
                },
                if(source.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<AXAdConfig>().createFromParcel(source)
                },
                if(source.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<AXInterstitialAdConfig>().createFromParcel(source)
                },
                if(source.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<AXBannerAdConfig>().createFromParcel(source)
                })
            override fun newArray(size: Int): Array<AXXJYConfig?> = arrayOfNulls(size)
        }
    }
}
