package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.auth.AXUserManager

/**
 * createFromParcel passes values positionally, so reordering these parameters breaks unparceling
 * unless both parcel methods change to match.
 */
data class AXPostCollection(@SerializedName("uuid") val Uuid: String,
                            @SerializedName("id") val Id: String?,
                            @SerializedName("name") var Name: String,
                            @SerializedName("title") var Title: String?,
                            @SerializedName("cover") var Cover: String?,
                            @SerializedName("status") var Status: String?,
                            @SerializedName("cntPost")  var CntPost: Int,
                            @SerializedName("cntFollow")  var CntFollow: Int?,
                            @SerializedName("default_type") var DefaultType: Int?,
                            @SerializedName("intro") var Intro: String?,
                            @SerializedName("postCollected") var PostCollected: Boolean,
                            @SerializedName("postCollectedNew") var PostCollectedNew: Boolean,
                            @SerializedName("cntView") val CntView: Int?,
                            @SerializedName("creator") val Creator: AXUser?,
                            @SerializedName("scheme") val Scheme: String?,
                            @SerializedName("view_permission") val viewPermission: String? ,
                            @SerializedName("limit_view_permission") val limit_view_Permission: String? ,
                            @SerializedName("isFollowed") var IsFollowed: Boolean = false,
                            @SerializedName("is_lock") var IsLock: Boolean ,
                            @SerializedName("contentType") var contentType: String?= null,
                            @SerializedName("follow_user_icon") var follow_user_icon: ArrayList<String>? = null,
                            @SerializedName("n2ads") var n2ads: SplashDataBean? = null,
                            @SerializedName("is_collect_set") var is_collect_set: Boolean? = false) : Parcelable {


    companion object {
        @kotlin.jvm.JvmField val CREATOR : Parcelable.Creator<AXPostCollection> = object : Parcelable.Creator<AXPostCollection> {
            // Reads must mirror writeToParcel field for field. Each nullable number, object or
            // Boolean is preceded by an int flag, where 0 means null. Uuid and Name throw if null
            // was written.
            override fun createFromParcel(`in`: Parcel): AXPostCollection = AXPostCollection(
                    `in`.readString()!!,
                    `in`.readString(),
                    `in`.readString()!!,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readString(),
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    if (`in`.readInt()== 0) null else AXUser.CREATOR.createFromParcel(`in`),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt()!=0,
                    `in`.readInt()!=0,
                    `in`.readString(),
                    `in`.createStringArrayList(),
                    if (`in`.readInt() == 0) null else SplashDataBean.CREATOR.createFromParcel(`in`),
                    if (`in`.readInt() == 0) null else `in`.readInt()!=0

            )
            // Slots start null and are filled by the caller.
            override fun newArray(size: Int): Array<AXPostCollection?> = arrayOfNulls(size)
        }
    }


    fun isDefault(): Boolean {
        // A null DefaultType counts as not default.
        return this.DefaultType == 1
    }

    fun isPrivate(): Boolean {
        // A null Status counts as not private.
        return this.Status == "private"
    }

    fun isCreatedByTheUser(): Boolean {
        return AXUserManager.isMe(this.Creator)
    }

    fun isSVIP(): Boolean {
        // Exact string match, so a null permission or the number 2 sent as another string returns
        // false.
        return viewPermission == "2"
    }

    fun isSVIP_free(): Boolean {
        return limit_view_Permission == "1"
    }

    override fun describeContents(): Int = 0

    // Write order is the wire format; any change here needs the same change in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int)  {
        parcel.writeString(Uuid)
        parcel.writeString(Id)
        parcel.writeString(Name)
        parcel.writeString(Title)
        parcel.writeString(Cover)
        parcel.writeString(Status)
        parcel.writeInt(CntPost)
        // Presence flag then value. For example, CntFollow = 5 writes 1, 5, while null writes only
        // 0.
        if (CntFollow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(CntFollow!!)
        }
        if (DefaultType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(DefaultType!!)
        }
        parcel.writeString(Intro)
        parcel.writeInt(if (PostCollected) 1 else 0)
        parcel.writeInt(if (PostCollectedNew) 1 else 0)
        if (CntView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(CntView!!)
        }
        if (Creator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline, so AXUser.CREATOR must read exactly what this
            // writes, or every later field shifts.
            Creator?.writeToParcel(parcel, flags)
        }
        parcel.writeString(Scheme)
        parcel.writeString(viewPermission)
        parcel.writeString(limit_view_Permission)
        parcel.writeInt(if (IsFollowed) 1 else 0)
        parcel.writeInt(if (IsLock) 1 else 0)
        parcel.writeString(contentType)
        // A null list is written as a -1 length, and createStringArrayList turns that back into
        // null.
        parcel.writeStringList(follow_user_icon)
        if (n2ads == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            n2ads?.writeToParcel(parcel, flags)
        }
        // Three states: 0 for null, 1 then 0 for false, 1 then 1 for true.
        if (is_collect_set == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_collect_set!!) 1 else 0)
        }
    }

}
