/*
 * Holds one uniMP app's id and version, plus optional download details (url, size, md5 and file
 * name). Gson can read it through the annotated names, and it can be passed through Android
 * Parcels. writeToParcel and createFromParcel must keep the same field order, because a Parcel
 * reads values back by position.
 */
package com.talterex.axe.mp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AXUniMPAppInfo(
    @SerializedName("appId")
    val appId: String,
    @SerializedName("versionName")
    val versionName: String,
    @SerializedName("versionCode")
    val versionCode: Int,
    // 下载链接
    @SerializedName("url")
    var url: String? = null,
    // 包大小
    @SerializedName("size")
    var size: String? = null,
    // 包md5
    @SerializedName("md5")
    var md5: String? = null,
    //下载文件名称
    @SerializedName("fileName")
    var fileName: String? = null
) : Parcelable {

    /**
     * True only when url, fileName and md5 are all non-null and non-empty; size is not checked.
     */
    fun hasRemoteResource() =
        !url.isNullOrEmpty() && !fileName.isNullOrEmpty() && !md5.isNullOrEmpty()

    fun getAssetAppVersionInfo() {}

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the seven fields in constructor order, and createFromParcel reads them back in this
     * exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(versionName)
        parcel.writeInt(versionCode)
        parcel.writeString(url)
        parcel.writeString(size)
        parcel.writeString(md5)
        parcel.writeString(fileName)
    }

    companion object CREATOR : Parcelable.Creator<AXUniMPAppInfo> {

        override fun createFromParcel(parcel: Parcel): AXUniMPAppInfo {
            // appId and versionName are written from non-null properties, so the !! assertions
            // hold for parcels produced by writeToParcel.
            val appId = parcel.readString()!!
            val versionName = parcel.readString()!!
            val versionCode = parcel.readInt()
            val url = parcel.readString()
            val size = parcel.readString()
            val md5 = parcel.readString()
            val fileName = parcel.readString()
            return AXUniMPAppInfo(
                appId, versionName, versionCode, url, size, md5, fileName
            )
        }

        override fun newArray(size: Int): Array<AXUniMPAppInfo?> {
            return arrayOfNulls(size)
        }
    }
}
