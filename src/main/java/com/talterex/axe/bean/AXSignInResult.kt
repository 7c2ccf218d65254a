/*
 * Carries a sign-in result, read from JSON by Gson and passed between Android components as a
 * Parcelable. Writing and reading must use the same field order: title, then a presence flag and
 * the post, then content, then a flag and value for canDouble and for doublingRate.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXSignInResult(
    /** 提示标题 */
    @SerializedName("title") val title: String?,
    /** 关联的帖子 */
    @SerializedName("post") val post: AXPost?,
    /** 奖励积分文案 */
    @SerializedName("content") val content: String?,
    /** 是否可以翻倍 */
    @SerializedName("canDouble") val canDouble: Boolean?,
    /** 翻倍率 */
    @SerializedName("doublingRate") val doublingRate: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AXSignInResult> {

        override fun createFromParcel(parcel: Parcel): AXSignInResult {
            // Each nullable non-string field is read after an int flag where 0 means null, so
            // changing the order on either side shifts every later field.
            return AXSignInResult(
                title = parcel.readString(),
                post = parcel.readInt().takeIf { it != 0 }?.let { AXPost.CREATOR.createFromParcel(parcel) },
                content = parcel.readString(),
                canDouble = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                doublingRate = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<AXSignInResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (post == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            post.writeToParcel(parcel, flags)
        }
        parcel.writeString(content)
        if (canDouble == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int, so true is written as flag 1 followed by value 1.
            parcel.writeInt(if (canDouble) 1 else 0)
        }
        if (doublingRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(doublingRate)
        }
    }
}
