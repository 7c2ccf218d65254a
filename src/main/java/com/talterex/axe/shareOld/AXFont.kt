/*
 * Holds one font entry that Gson fills from JSON by the serialized names (the JSON key
 * "isDownloaded" fills downloadStatus) and that is passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.talterex.axe.shareOld

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AXFont(
    @SerializedName("name")
    val name: String,// 字体名称
    @SerializedName("cover")
    val cover: String,// 封面图片
    @SerializedName("url")
    val url: String,// 字体文件地址
    @SerializedName("size")
    val size: String,// 字体文件大小
    @SerializedName("md5")
    val md5: String?,// 文件md5
    @SerializedName("isSelected")
    var isSelected: Boolean?,// 是否是当前选中
    @SerializedName("isDownloaded")
    var downloadStatus: Int?// 下载状态，2：下载完成
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(cover)
        out.writeString(url)
        out.writeString(size)
        out.writeString(md5)
        // Each nullable field is written as a presence flag (0 means null) and then its value.
        // Reordering these writes without changing the reads would corrupt every field after the
        // change.
        if (isSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSelected == true) 1 else 0)//Boolean的写入
        }
        if (downloadStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(downloadStatus as Int)//Int的写入
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AXFont>{
        /**
         * Reads in exactly the write order. For example, isSelected = false was written as 1, 0,
         * so the flag 1 is read first and then 0 becomes false.
         */
        override fun createFromParcel(`in`: Parcel): AXFont = AXFont(
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString(),
            if(`in`.readInt() == 0) null else `in`.readInt() != 0,//Boolean类型
            if(`in`.readInt() == 0) null else `in`.readInt() //Int类型
        )

        override fun newArray(size: Int): Array<AXFont?> {
            return arrayOfNulls(size)
        }

    }

}
