/*
 * Holds a user's push-notification switches as seven Int flags, filled from JSON by Gson through
 * the SerializedName keys and passed between Android components as a Parcelable. writeToParcel
 * writes the seven fields in declaration order and createFromParcel reads them back by position in
 * that same order, so both methods must change together whenever a field is added, removed or
 * reordered.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AXSettings (
    @SerializedName("mainPushOpen")
    var  mainPushOpen:Int,

    @SerializedName("likeEventPush")
    var  likeEventPush:Int,

    @SerializedName("followEventPush")
    var followEventPush:Int,

    @SerializedName("respondEventPush")
    var respondEventPush: Int,

    @SerializedName("dailyRecommendPush")
    var dailyRecommendPush: Int,

    @SerializedName("friendFeedEventPush")
    var friendFeedEventPush: Int,

    @SerializedName("systemEventPush")
    var systemEventPush: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AXSettings> {
        override fun createFromParcel(parcel: Parcel): AXSettings {
            // Reads are positional: each readInt fills the constructor parameter in the same slot
            // as the matching writeInt below, so mainPushOpen comes first and systemEventPush
            // last.
            return AXSettings(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AXSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mainPushOpen)
        parcel.writeInt(likeEventPush)
        parcel.writeInt(followEventPush)
        parcel.writeInt(respondEventPush)
        parcel.writeInt(dailyRecommendPush)
        parcel.writeInt(friendFeedEventPush)
        parcel.writeInt(systemEventPush)
    }
}
