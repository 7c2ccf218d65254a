/*
 * Holds one diary list entry and serializes it by hand so it can be passed through an Android
 * Parcel. writeToParcel writes the fields in constructor order. Creator.createFromParcel reads
 * them back in that same order and passes them straight to the constructor by position, so the two
 * methods must always change together. Nested nullable objects carry an int flag in front of them
 * so the reader knows whether a nested creator has to run. The companion CREATOR is the entry
 * point the Android framework uses to rebuild instances.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 日记列表数据模型
 * */
data class AXDiaryBean(
    var cntComment: Int,
    var cntLike: Int,
    var content: String,
    var cover: String?,
    var status: String?,
    var createdAt: String,
    var uuid: String,
    var creator: AXUser?,
    var expression: AXDiaryExpressionBean?,
    var isLiked: Boolean = false,
    var can_comment: String = "1", // 可被评论
    var is_sensitive: Boolean = false, // 是否敏感
    var agree_btn_text: String? = "", // 敏感区域 同意按钮文字
    var refuse_btn_text: String? = "", // 敏感区域 拒绝按钮文字
    var title: String? = "",
    var date: String? = "",
    var position: String? = "", // 日记位置
    var weather: String? = "",
    var events: ArrayList<String>? = null
) : Parcelable {

    /**
     * Every field is written in constructor order because the reader has no field names, only
     * position. Inserting or reordering a write without mirroring it in createFromParcel shifts
     * every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cntComment)
        parcel.writeInt(cntLike)
        parcel.writeString(content)
        parcel.writeString(cover)
        parcel.writeString(status)
        parcel.writeString(createdAt)
        parcel.writeString(uuid)
        // A 0/1 presence flag comes before each nested object. For example, a null creator writes
        // only 0, so the next int read is the expression flag.
        if (creator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creator!!.writeToParcel(parcel, flags)
        }
        if (expression == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            expression!!.writeToParcel(parcel, flags)
        }
        // Booleans are written as 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeString(can_comment)
        parcel.writeInt(if (is_sensitive) 1 else 0)
        parcel.writeString(agree_btn_text)
        parcel.writeString(refuse_btn_text)
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeString(position)
        parcel.writeString(weather)
        // A null list is written as length -1, which createStringArrayList turns back into null,
        // so null and empty lists stay distinct.
        parcel.writeStringList(events)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AXDiaryBean> {
        override fun createFromParcel(parcel: Parcel): AXDiaryBean {
            // Reads happen in argument order. The non-null string fields use !!, so the writer
            // must never have stored null for them.
            return AXDiaryBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<AXUser>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AXDiaryExpressionBean.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<AXDiaryBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXDiaryBean> = Creator()
    }

}
