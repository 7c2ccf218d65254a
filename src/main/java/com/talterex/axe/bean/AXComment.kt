/*
 * Models a comment parsed from JSON, with author records, the comment it replies to and a nested
 * list of sub-comments. getSquareComment turns it into a styled "nickname：content" line for
 * display. The Parcel constructor and writeToParcel must stay in lockstep. Each nullable field is
 * preceded by an int flag, 0 for null and 1 for present. Nested AXUser and AXComment values are
 * written and read in the same order, so comment chains recurse through these two methods. The
 * companion serves as the Parcelable creator and also holds the TYPE_ constants.
 */
package com.talterex.axe.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.google.gson.annotations.SerializedName
import com.renroria.lib_res.R
import kotlinx.parcelize.parcelableCreator

data class AXComment(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("content")
    val content: String?,
    @SerializedName("cntLike")
    var cntLike: Int,
    @SerializedName("cntComment")
    var cntComment: Int,
    @SerializedName("isLiked")
    var isLiked: Boolean,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("aiCreatorId")
    val aiCreatorId: Int?,
    @SerializedName("creator")
    var creator: AXUser?,
    @SerializedName("creatorInfo")
    val creatorInfo: AXUser?,
    @SerializedName("targetComment")
    var targetComment: AXComment?,
    @SerializedName("subComment")
    var subComment: ArrayList<AXComment>?
) : Parcelable {
    fun getSquareComment(context: Context): SpannableStringBuilder {
        // Only the nickname is colored, because the span covers 0..length before the content is
        // appended. For example, "Ann：hi" colors 0–3. A null creatorInfo or nickname shows as
        // "null".
        return SpannableStringBuilder().append(this.creatorInfo?.nickname.toString())
            .apply {
                this.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.skin_content_theme_color_1
                        )
                    ),
                    0,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.append("：$content")
    }

    /**
     * Kotlin evaluates these arguments left to right, which reproduces writeToParcel's order
     * exactly. For each nullable field, a leading int of 0 means null and nothing else is read.
     * uuid and createdAt are asserted non-null, so a parcel holding null for either throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<AXUser>().createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else parcelableCreator<AXUser>().createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else AXComment.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else {
            // The list is stored as a count followed by that many comments, each built by this
            // same constructor. For example, flag 1 and count 2 yield two comments, while flag 1
            // and count 0 yield an empty list rather than null.
            arrayListOf<AXComment>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(AXComment.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(content)
        parcel.writeInt(cntLike)
        parcel.writeInt(cntComment)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeString(createdAt)
        // The value 7 is written as 1 then 7, and null is written as a single 0, matching the
        // reader's flag check.
        if (this.aiCreatorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.aiCreatorId)
        }
        if (this.creator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // creator is a mutable property, so Kotlin cannot smart-cast it; the !! relies on the
            // null check just above.
            this.creator!!.writeToParcel(parcel, flags)
        }
        if (this.creatorInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.creatorInfo.writeToParcel(parcel, flags)
        }
        if (this.targetComment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.targetComment!!.writeToParcel(parcel, flags)
        }
        if (this.subComment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many comments to read
            // back.
            parcel.writeInt(this.subComment!!.size)
            this.subComment!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Treats an aiCreatorId of 0 the same as null, so this is true only for a nonzero value.
     */
    fun isAI(): Boolean = aiCreatorId != null && aiCreatorId != 0
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXComment> {
        /*声明这是个对象伴生对象，也就是一个单例,使用CREATOR就可以调用里面的方法，可进行序列化*/

        const val TYPE_POST = 0
        const val TYPE_TOPIC = 1
        const val TYPE_MOOD = 2
        const val TYPE_GOD_ROAST = 3
        const val TYPE_HOT_WORDS = 4
        const val TYPE_DIARY = 5
        override fun createFromParcel(parcel: Parcel): AXComment {
            return AXComment(parcel)
        }

        override fun newArray(size: Int): Array<AXComment?> {
            return arrayOfNulls(size)
        }
    }
}
