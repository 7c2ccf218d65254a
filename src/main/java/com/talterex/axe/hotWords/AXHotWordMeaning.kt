/*
 * Holds one hot-word meaning, with its JSON keys mapped by Gson's @SerializedName, and writes it
 * to and reads it from an Android Parcel by hand. writeToParcel writes the fields in constructor
 * order, and Creator.createFromParcel reads them back in that same order, so adding, removing or
 * moving a field means changing both together. Nullable numbers and nested objects get a 1/0
 * presence flag in front of them, while nullable strings are written directly. The framework finds
 * the CREATOR field in the companion when it rebuilds instances.
 */
package com.talterex.axe.hotWords

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.bean.AXCoverDetailBean
import com.talterex.axe.bean.AXUser

/**
 * cover_detail is the only constructor argument with a default (null), so it is the only one a
 * caller can leave out.
 */
data class AXHotWordMeaning(@SerializedName("uuid") var uuid: String, // 热词释义UUID
                            @SerializedName("wordId") var wordId: String, // 词语UUID
                            @SerializedName("wordName") var wordName: String, // 热词名称
                            @SerializedName("content") var content: String,// 热词内容
                            @SerializedName("cover") var cover: String?,
                            @SerializedName("cntView") var cntView: Int, // 浏览数量
                            @SerializedName("cntComment") var cntComment: Int, // 评论数量
                            @SerializedName("cntThumbUp") var cntThumbUp: Int?, // 点赞数量
                            @SerializedName("cntThumbDown") var cntThumbDown: Int, // 点踩数量
                            @SerializedName("created_at") val createAt: String, // 创建日期
                            @SerializedName("creatorId") val creatorId: String?, // 作者Id
                            @SerializedName("isLiked") var isLiked: Boolean, // 是否已点赞
                            @SerializedName("creator") val creator: AXUser?, // 作者
                            @SerializedName("scheme") var scheme: String?,
                            @SerializedName("cover_detail") var cover_detail: AXCoverDetailBean? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(wordId)
        parcel.writeString(wordName)
        parcel.writeString(content)
        parcel.writeString(cover)
        parcel.writeInt(cntView)
        parcel.writeInt(cntComment)
        // A present cntThumbUp of 5 is written as 1 then 5, and null is written as a single 0; the
        // reader checks that flag first to choose between null and reading the value.
        cntThumbUp?.let {
            parcel.writeInt(1)
            parcel.writeInt(cntThumbUp!!)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(cntThumbDown)
        parcel.writeString(createAt)
        parcel.writeString(creatorId)
        // Written as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isLiked) 1 else 0)
        // The user's own fields follow the flag inline, so AXUser's writeToParcel and its creator
        // must use exactly the same layout, or every field after this one is read out of place.
        creator?.let {
            parcel.writeInt(1)
            creator.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(scheme)
        cover_detail?.let {
            parcel.writeInt(1)
            cover_detail!!.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * 0 means the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AXHotWordMeaning> {
        override fun createFromParcel(parcel: Parcel): AXHotWordMeaning {
            // Each read moves the parcel position forward, so the argument order must match
            // writeToParcel. The !! on the required strings makes the read throw
            // NullPointerException if a null was written for any of them.
            return AXHotWordMeaning(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<AXUser>().createFromParcel(parcel),
                parcel.readString(),
                if(parcel.readInt() != 0) AXCoverDetailBean.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<AXHotWordMeaning?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXHotWordMeaning> = Creator()
    }
}
