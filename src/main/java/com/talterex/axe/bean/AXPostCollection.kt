/*
 * Holds one post collection parsed from JSON through Gson names, and lets it travel between
 * Android components as a Parcelable. The serialization is written by hand: writeToParcel lays
 * fields out in a fixed order, and CREATOR reads them back in that same order. Any field added,
 * removed or reordered must change both sides together, or every later read shifts. Helper checks
 * turn the raw status, type and permission values into yes/no answers for callers.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.auth.AXUserManager
import kotlinx.parcelize.parcelableCreator

/**
 * Fields without a default value must be supplied on every construction. The var fields can be
 * changed after parsing.
 */
data class AXPostCollection(@SerializedName("uuid") val uuid: String,
                            @SerializedName("id") val id: String?,
                            @SerializedName("name") var name: String,
                            @SerializedName("title") var title: String?,
                            @SerializedName("cover") var cover: String?,
                            @SerializedName("status") var status: String?,
                            @SerializedName("cntPost")  var cntPost: Int,
                            @SerializedName("cntFollow")  var cntFollow: Int?,
                            @SerializedName("default_type") var defaultType: Int?,
                            @SerializedName("intro") var intro: String?,
                            @SerializedName("postCollected") var postCollected: Boolean,
                            @SerializedName("postCollectedNew") var postCollectedNew: Boolean,
                            @SerializedName("cntView") val cntView: Int?,
                            @SerializedName("creator") val creator: AXUser?,
                            @SerializedName("scheme") val scheme: String?,
                            @SerializedName("view_permission") val viewPermission: String? ,
                            @SerializedName("limit_view_permission") val limit_view_Permission: String? ,
                            @SerializedName("isFollowed") var isFollowed: Boolean = false,
                            @SerializedName("is_lock") var isLock: Boolean ,
                            @SerializedName("contentType") var contentType: String?= null,
                            @SerializedName("follow_user_icon") var follow_user_icon: ArrayList<String>? = null,
                            @SerializedName("n2ads") var n2ads: SplashDataBean? = null,
                            @SerializedName("is_collect_set") var is_collect_set: Boolean? = false) : Parcelable {


    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how the Android framework finds the
         * factory for a Parcelable class.
         */
        @kotlin.jvm.JvmField val CREATOR : Parcelable.Creator<AXPostCollection> = object : Parcelable.Creator<AXPostCollection> {
            // Reads must mirror writeToParcel field for field. Each nullable number, object or
            // Boolean is preceded by an int flag, where 0 means null. uuid and name throw if null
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
                    if (`in`.readInt()== 0) null else parcelableCreator<AXUser>().createFromParcel(`in`),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt()!=0,
                    `in`.readInt()!=0,
                    `in`.readString(),
                    `in`.createStringArrayList(),
                    if (`in`.readInt() == 0) null else parcelableCreator<SplashDataBean>().createFromParcel(`in`),
                    if (`in`.readInt() == 0) null else `in`.readInt()!=0

            )
            // Returns an array of the given size with every slot null.
            override fun newArray(size: Int): Array<AXPostCollection?> = arrayOfNulls(size)
        }
    }


    fun isDefault(): Boolean {
        // A null defaultType counts as not default.
        return this.defaultType == 1
    }

    fun isPrivate(): Boolean {
        // A null status counts as not private.
        return this.status == "private"
    }

    fun isCreatedByTheUser(): Boolean {
        // Passes the possibly null creator straight to AXUserManager.isMe. The answer for a null
        // creator is whatever isMe returns.
        return AXUserManager.isMe(this.creator)
    }

    // True only for the exact string "2". A null value or any other string gives false.
    val isSVIP: Boolean get() {
        return viewPermission == "2"
    }

    // True only for the exact string "1". A null value gives false.
    val isSVIP_free: Boolean get() {
        return limit_view_Permission == "1"
    }

    // 0 declares that no file descriptors are carried in this parcel.
    override fun describeContents(): Int = 0

    // Non-null Int and Boolean fields are written directly, without a presence flag. Booleans are
    // written as 1 or 0. Strings carry their own null marking through writeString.
    override fun writeToParcel(parcel: Parcel, flags: Int)  {
        parcel.writeString(uuid)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(cover)
        parcel.writeString(status)
        parcel.writeInt(cntPost)
        // Presence flag then value. For example, cntFollow = 5 writes 1, 5, while null writes only
        // 0.
        if (cntFollow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cntFollow!!)
        }
        if (defaultType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultType!!)
        }
        parcel.writeString(intro)
        parcel.writeInt(if (postCollected) 1 else 0)
        parcel.writeInt(if (postCollectedNew) 1 else 0)
        if (cntView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cntView!!)
        }
        // After the flag, the creator's fields are written inline. The reader rebuilds them with
        // AXUser's parcelize creator, so AXUser's own write and read must agree.
        if (creator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creator?.writeToParcel(parcel, flags)
        }
        parcel.writeString(scheme)
        parcel.writeString(viewPermission)
        parcel.writeString(limit_view_Permission)
        parcel.writeInt(if (isFollowed) 1 else 0)
        parcel.writeInt(if (isLock) 1 else 0)
        parcel.writeString(contentType)
        // No flag is needed here. A null list is written as length -1, and createStringArrayList
        // turns that back into null.
        parcel.writeStringList(follow_user_icon)
        // Same flag scheme as creator, with SplashDataBean's fields written inline.
        if (n2ads == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            n2ads?.writeToParcel(parcel, flags)
        }
        // Keeps three states. For example, null writes 0, true writes 1, 1 and false writes 1, 0.
        // The reader maps the second int back with != 0.
        if (is_collect_set == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_collect_set!!) 1 else 0)
        }
    }

}
