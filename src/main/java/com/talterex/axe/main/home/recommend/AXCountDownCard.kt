/*
 * Holds the link, button texts and refresh limits for a countdown card. Gson fills it from JSON
 * via the @SerializedName keys. Every parameter has a default, so Kotlin also emits a no-argument
 * constructor, and keys missing from the JSON can keep their defaults. It travels between Android
 * components as a Parcelable.
 */
package com.talterex.axe.main.home.recommend

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXCountDownCard(
    @SerializedName("linkText")
    val linkText: String? = "去发现页看看~",
    @SerializedName("linkColor")
    val linkColor: String? = null,
    @SerializedName("linkScheme")
    var linkScheme: String? = "axe://www.host.example/mainTabJump?index=1",
    //最多可以刷新多少个
    @SerializedName("totalRefreshTimes")
    var totalRefreshTimes: Int = 3,
    //刷新间隔时间
    @SerializedName("refreshInterval")
    var refreshInterval: Int = 15 * 60 * 1000,
    @SerializedName("memberBtnCDText")
    val memberBtnCDText: String? = "我是会员，再来十句",
    @SerializedName("joinMemberBtnCDText")
    var joinMemberBtnCDText: String? = "成为会员突破十句限制",
    @SerializedName("watchVideoBtnCDText")
    var watchVideoBtnCDText: String? = "看视频再来十句",
    @SerializedName("completeBtnText")
    var completeBtnText: String? = "立即刷新",
    //免费刷新刷新的次数
    @SerializedName("freeRefreshTimes")
    var freeRefreshTimes: Int = 1,
) : Parcelable {

    // 序列化
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel exactly, because a
        // Parcel has no field names.
        parcel.writeString(linkText)
        parcel.writeString(linkColor)
        parcel.writeString(linkScheme)
        parcel.writeInt(totalRefreshTimes)
        // The default is 15 * 60 * 1000 = 900000, which is 15 minutes if read as milliseconds.
        parcel.writeInt(refreshInterval)
        parcel.writeString(memberBtnCDText)
        parcel.writeString(joinMemberBtnCDText)
        parcel.writeString(watchVideoBtnCDText)
        parcel.writeString(completeBtnText)
        parcel.writeInt(freeRefreshTimes)
    }

    // 反序列化
    class Creator : Parcelable.Creator<AXCountDownCard?> {
        override fun createFromParcel(parcel: Parcel): AXCountDownCard? {
            // The arguments are positional and follow the write order. readString may yield null,
            // which the nullable String fields accept.
            return AXCountDownCard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AXCountDownCard?> {
            return arrayOfNulls<AXCountDownCard>(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AXCountDownCard?> = Creator()
    }
}
