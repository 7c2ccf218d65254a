package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AXSettings (
    @SerializedName("mainPushOpen")
    var  MainPushOpen:Int,

    @SerializedName("likeEventPush")
    var  LikeEventPush:Int,

    @SerializedName("followEventPush")
    var FollowEventPush:Int,

    @SerializedName("respondEventPush")
    var RespondEventPush: Int,

    @SerializedName("dailyRecommendPush")
    var DailyRecommendPush: Int,

    @SerializedName("friendFeedEventPush")
    var FriendFeedEventPush: Int,

    @SerializedName("systemEventPush")
    var SystemEventPush: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AXSettings> {
        override fun createFromParcel(parcel: Parcel): AXSettings {
            // Values are read in constructor order. This must match the write order in
            // writeToParcel, or the values land in the wrong toggles.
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
        parcel.writeInt(MainPushOpen)
        parcel.writeInt(LikeEventPush)
        parcel.writeInt(FollowEventPush)
        parcel.writeInt(RespondEventPush)
        parcel.writeInt(DailyRecommendPush)
        parcel.writeInt(FriendFeedEventPush)
        parcel.writeInt(SystemEventPush)
    }
}
