/*
 * Holds one content record for the desktop widget. Gson fills it from the JSON keys named in each
 * SerializedName, and it travels between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order, and CREATOR.createFromParcel reads them back in that same
 * order. The two sequences must stay aligned field by field, each Int opposite an Int and each
 * String opposite a String, or every later read picks up the wrong value.
 */
package com.talterex.axe.desktopWidget

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 桌面widget 使用的内容信息
 */
data class SendMeta(
    @SerializedName("id")
    val id: Int,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("create_from")
    val createFrom: String,
    @SerializedName("tid")
    val tid: Int,
    @SerializedName("branch")
    val branch: String,
    @SerializedName("cnt_collect")
    val cntCollect: Int,
    @SerializedName("cnt_comment")
    val cntComment: Int,
    @SerializedName("cnt_like")
    val cntLike: Int,
    @SerializedName("cnt_share")
    val cntShare: Int,
    @SerializedName("cnt_view")
    val cntView: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("creator_id")
    val creatorId: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("wj_id")
    val wjId: Int,
    @SerializedName("cnt_copy")
    val cntCopy: Int,
    @SerializedName("has_gen_pic")
    val hasGenPic: Int,
    @SerializedName("post_id")
    val postId: Int,
    @SerializedName("sync_to_es")
    val syncToEs: Int,
    /**
     * 是不是今日发的什么
     */
    @SerializedName("is_today_send_what")
    val isTodaySendWhat: Int
) : Parcelable {
    /**
     * Android finds the Parcelable factory through a static field named CREATOR.
     */
    companion object {
        /**
         * JvmField makes CREATOR a real static field instead of a companion property behind a
         * getter, so the framework's reflective lookup can find it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendMeta> {
            // Reads values in exactly the order writeToParcel wrote them. Each readString is
            // forced non-null with !!, so a null string in that slot throws NullPointerException.
            // Adding, removing or reordering a field means changing this list and writeToParcel
            // together.
            override fun createFromParcel(parcel: Parcel): SendMeta {
                return SendMeta(
                    id = parcel.readInt(),
                    uuid = parcel.readString()!!,
                    status = parcel.readString()!!,
                    content = parcel.readString()!!,
                    createFrom = parcel.readString()!!,
                    tid = parcel.readInt(),
                    branch = parcel.readString()!!,
                    cntCollect = parcel.readInt(),
                    cntComment = parcel.readInt(),
                    cntLike = parcel.readInt(),
                    cntShare = parcel.readInt(),
                    cntView = parcel.readInt(),
                    createdAt = parcel.readString()!!,
                    creatorId = parcel.readInt(),
                    updatedAt = parcel.readString()!!,
                    wjId = parcel.readInt(),
                    cntCopy = parcel.readInt(),
                    hasGenPic = parcel.readInt(),
                    postId = parcel.readInt(),
                    syncToEs = parcel.readInt(),
                    isTodaySendWhat = parcel.readInt()
                )
            }

            // The framework uses this when it unparcels typed arrays. Slots start as null and are
            // filled afterwards.
            override fun newArray(size: Int): Array<SendMeta?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored. The order below is the wire format that createFromParcel
     * depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(uuid)
        parcel.writeString(status)
        parcel.writeString(content)
        parcel.writeString(createFrom)
        parcel.writeInt(tid)
        parcel.writeString(branch)
        parcel.writeInt(cntCollect)
        parcel.writeInt(cntComment)
        parcel.writeInt(cntLike)
        parcel.writeInt(cntShare)
        parcel.writeInt(cntView)
        parcel.writeString(createdAt)
        parcel.writeInt(creatorId)
        parcel.writeString(updatedAt)
        parcel.writeInt(wjId)
        parcel.writeInt(cntCopy)
        parcel.writeInt(hasGenPic)
        parcel.writeInt(postId)
        parcel.writeInt(syncToEs)
        parcel.writeInt(isTodaySendWhat)
    }


}
