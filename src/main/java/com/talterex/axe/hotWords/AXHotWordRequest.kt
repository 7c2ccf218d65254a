/*
 * Holds one request for a hot word's meaning, with JSON keys mapped by Gson's @SerializedName, and
 * writes it to and reads it from an Android Parcel by hand. The layout follows constructor order
 * and has two flagged items: cntRequest is a 1/0 flag followed by the value, and creator is a flag
 * followed by the user's own parcel data. The Creator must read everything in the same order.
 */
package com.talterex.axe.hotWords

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.bean.AXUser

data class AXHotWordRequest(@SerializedName("uuid") var uuid: String, // 求热词释义UUID
                            @SerializedName("name") val name: String, // 热词名词
                            @SerializedName("intro") val intro: String?, // 求热词释义的介绍
                            @SerializedName("cntView") val cntView: Int, // 浏览数量
                            @SerializedName("isRequest") var isRequest: Boolean, // 是否已求指定热词的释义
                            @SerializedName("cntResponse") var cntResponse: Int, // 指定热词收到热词释义的数量
                            @SerializedName("cntRequest") var cntRequest: Int?, // 指定热词求热词解释总数
                            @SerializedName("creator") val creator: AXUser?, // 创建者
                            @SerializedName("created_at") var created_at: String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(intro)
        parcel.writeInt(cntView)
        // Written as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isRequest) 1 else 0)
        parcel.writeInt(cntResponse)
        // For example, a cntRequest of 3 writes 1 then 3, and null writes only 0.
        cntRequest?.let {
            parcel.writeInt(1)
            parcel.writeInt(cntRequest!!)
        } ?: run {
            parcel.writeInt(0)
        }
        creator?.let{
            parcel.writeInt(1)
            creator.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // created_at comes after the variable-length creator block, so it can only be read once
        // that block has been fully consumed.
        parcel.writeString(created_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AXHotWordRequest> {
        override fun createFromParcel(parcel: Parcel): AXHotWordRequest {
            // uuid, name and created_at use !!, so a null written for any of them makes this read
            // throw NullPointerException; intro is allowed to come back null.
            return AXHotWordRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() != 0) parcelableCreator<AXUser>().createFromParcel(parcel) else null,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AXHotWordRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXHotWordRequest> = Creator()
    }
}
