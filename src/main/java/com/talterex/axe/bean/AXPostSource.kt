/*
 * Holds a post source record that Gson fills from the JSON keys named in @SerializedName, and lets
 * it be passed between Android components as a Parcelable. writeToParcel flattens the fields in a
 * fixed order, the secondary constructor reads them back in that same order, and CREATOR hands
 * instances to the framework. The nullable cntView and the nested SplashDataBean are each preceded
 * by an int flag, 1 when present and 0 when null, so the reader knows whether a value follows.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.splashAd.SplashDataBean
import kotlinx.parcelize.parcelableCreator

data class AXPostSource (
    @SerializedName("uuid")    val uuid: String,
    @SerializedName("name")    val name: String,
    @SerializedName("cover")   val cover: String?,
    @SerializedName("intro")   val intro: String?,
    @SerializedName("cntPost") var cntPost: Int,
    @SerializedName("cntView") var cntView: Int?,
    @SerializedName("canAccess") val canAccess: Boolean,
    @SerializedName("isFollowed") var isFollowed: Boolean,

    @SerializedName("isWorks") var isWorks: Boolean = false,

    @SerializedName("contentType") var contentType: String? = null,
    @SerializedName("follow_user_icon") var follow_user_icon: ArrayList<String>? = null,
    @SerializedName("n2ads") var n2ads :SplashDataBean? = null,
):Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change on one side must be
     * mirrored on the other. uuid and name must have been written non-null or the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt().let { i -> if (i == 0) null else parcel.readInt() },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().let { i -> if (i == 0) null else parcelableCreator<SplashDataBean>().createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(cover)
        parcel.writeString(intro)
        parcel.writeInt(cntPost)
        // cntView goes out as a flag followed by the value, so 5 is written as 1 then 5, while
        // null is written as a single 0.
        cntView?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (canAccess) 1 else 0)
        parcel.writeInt(if (isFollowed) 1 else 0)
        parcel.writeInt(if (isWorks) 1 else 0)
        parcel.writeString(contentType)
        // A null follow_user_icon is written as a null list, which createStringArrayList on the
        // reading side turns back into null.
        parcel.writeStringList(follow_user_icon)
        // The nested bean writes its fields inline after the flag, so the reader must rebuild it
        // with the SplashDataBean creator at exactly this point in the stream.
        n2ads?.let {
            parcel.writeInt(1)
            n2ads!!.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXPostSource> {
        override fun createFromParcel(parcel: Parcel): AXPostSource {
            return AXPostSource(parcel)
        }

        override fun newArray(size: Int): Array<AXPostSource?> {
            return arrayOfNulls(size)
        }
    }
}
