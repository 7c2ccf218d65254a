/*
 * Describes one skin entry, built by Gson from JSON through the SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and Creator.createFromParcel reads them back in that same order. If a field is added,
 * removed or reordered, both sides must change together, or later reads pick up the wrong values.
 * The no-argument constructor fills every required field with fixed values for a built-in night
 * skin.
 */
package com.talterex.axe.changeSkin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXSkin(
    @SerializedName("name") var name: String, // 皮肤名称 路径名
    @SerializedName("visibleName") var visibleName: String, // 显示的名称
    @SerializedName("cover") var cover: String, // 封面展示
    @SerializedName("pictures") var pictures: ArrayList<String>, // 展示图片列表
    // App 皮肤包
    @SerializedName("url") var url: String,
    @SerializedName("size") var size: String, // 多少MB
    @SerializedName("md5") var md5: String,
    @SerializedName("expiredAt") var expiredAt: String?,

    // status : 皮肤状态
    @SerializedName("status") var status: Int,
    // obtainMethod : 获取皮肤的途径描述
    @SerializedName("obtainMethod") var obtainMethod: String,

    //pointConsume : 消耗积分
    @SerializedName("pointConsume") var pointConsume: Int,
    //pointRedeemDays : 兑换天数
    @SerializedName("pointRedeemDays") var pointRedeemDays: Int,
    //watchVideoRedeemDays : 看视频兑换天数
    @SerializedName("watchVideoRedeemDays") var watchVideoRedeemDays: Int,
    //downloadMethod : 下载方式
    @SerializedName("downloadMethod") var downloadMethod: String,

    @SerializedName("isInUse") var isInUse: Boolean,

    @SerializedName("coverWidth") var coverWidth: Float = 0.7f, // 封面宽
    @SerializedName("coverHeight") var coverHeight: Float = 1.0f, //封面长
    @SerializedName("picWidth") var picWidth: Float = 0.7f, // 截图宽
    @SerializedName("picHeight") var picHeight: Float = 1.0f //截图长
) : Parcelable {

    companion object {
        /**
         * The Parcelable framework looks up a static field named exactly CREATOR, and JvmField
         * exposes it as a plain field instead of a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AXSkin> = Creator()
    }

    /**
     * Only the first fifteen arguments are passed, so the four cover and picture sizes keep their
     * defaults of 0.7 and 1.0. expiredAt is an empty string here, not null.
     */
    constructor() : this("night", "暗黑皮肤", "", arrayListOf(), "http://skins.example/dark.apk", "1.9M", "715abcf81d69962c1b63653666260553", "", 1, "", 0, 0, 0, "asset", false)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(visibleName)
        parcel.writeString(cover)
        // The list is written with writeStringList so that createStringArrayList can rebuild it as
        // an ArrayList on the read side.
        parcel.writeStringList(pictures)
        parcel.writeString(url)
        parcel.writeString(size)
        parcel.writeString(md5)
        // expiredAt is the only nullable String, so readString may return null for it and it is
        // the one string read without !!.
        parcel.writeString(expiredAt)
        parcel.writeInt(status)
        parcel.writeString(obtainMethod)
        parcel.writeInt(pointConsume)
        parcel.writeInt(pointRedeemDays)
        parcel.writeInt(watchVideoRedeemDays)
        parcel.writeString(downloadMethod)
        // isInUse is stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isInUse) 1 else 0)
        parcel.writeFloat(coverWidth)
        parcel.writeFloat(coverHeight)
        parcel.writeFloat(picWidth)
        parcel.writeFloat(picHeight)
    }

    class Creator : Parcelable.Creator<AXSkin> {
        /**
         * Each non-null String is read with !!, so a null in one of those slots throws
         * NullPointerException instead of building an AXSkin.
         */
        override fun createFromParcel(parcel: Parcel): AXSkin {
            return AXSkin(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<AXSkin?> {
            return arrayOfNulls(size)
        }
    }
}
