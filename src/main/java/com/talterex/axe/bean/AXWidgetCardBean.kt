/*
 * Holds one widget card's display settings as parsed from JSON through Gson's serialized names,
 * and moves them between Android components as a Parcel. writeToParcel puts each nullable number,
 * float or boolean behind an int presence flag (0 for null, 1 then the value), writes strings
 * directly, and writes the style list as a flag, a size, then each element. CREATOR reads the same
 * sequence back in constructor-argument order, so the writer and the reader must always change
 * together.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null, and the
 * parcel format below keeps that null distinct from any real value.
 */
data class AXWidgetCardBean(
    @SerializedName("postDetail") val postDetail: AXPostDetailBean?,
    @SerializedName("cover") val cover: String?,
    @SerializedName("bgOpacity") val bgOpacity: Int?,
    @SerializedName("fontSize") val fontSize: Float?,
    @SerializedName("styleId") val styleId: String?,
    @SerializedName("showLogo") val showLogo: Boolean?,
    @SerializedName("showSetting") val showSetting: Boolean?,
    @SerializedName("showRefresh") val showRefresh: Boolean?,
    @SerializedName("postSource") val postSource: String?,
    @SerializedName("showPostCover") val showPostCover: Boolean?,
    @SerializedName("fontFamily") val fontFamily: String?,
    @SerializedName("updateDuration") val updateDuration: Int?,
    @SerializedName("fontColor") val fontColor: String?,
    @SerializedName("view_permission") val view_permission: Int?,
    @SerializedName("styleDetails") val styleDetails: List<AXStyleDetailBean>?
) : Parcelable {
    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The post detail writes its own fields right after the flag, nested inline, so the
            // reader must hand the parcel to AXPostDetailBean.CREATOR at exactly this point.
            if (postDetail == null) writeInt(0) else {
                writeInt(1)
                postDetail.writeToParcel(this, flags)
            }
            writeString(cover)
            if (bgOpacity == null) writeInt(0) else {
                writeInt(1)
                // Example: bgOpacity 80 writes 1 then 80, while a null bgOpacity writes a single 0
                // and nothing else.
                writeInt(bgOpacity)
            }
            if (fontSize == null) writeInt(0) else {
                writeInt(1)
                writeFloat(fontSize)
            }
            writeString(styleId)
            if (showLogo == null) writeInt(0) else {
                writeInt(1)
                // Booleans go out as ints, so showLogo false becomes the pair 1, 0 and reads back
                // as false because the second int is zero.
                writeInt(if (showLogo) 1 else 0)
            }
            if (showSetting == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (showSetting) 1 else 0)
            }
            if (showRefresh == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (showRefresh) 1 else 0)
            }
            writeString(postSource)
            if (showPostCover == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (showPostCover) 1 else 0)
            }
            writeString(fontFamily)
            if (updateDuration == null) writeInt(0) else {
                writeInt(1)
                writeInt(updateDuration)
            }
            writeString(fontColor)
            if (view_permission == null) writeInt(0) else {
                writeInt(1)
                writeInt(view_permission)
            }
            if (styleDetails == null) writeInt(0) else {
                writeInt(1)
                // The size goes before the elements so the reader knows how many to read; an empty
                // list writes 1 then 0 and reads back as an empty list, not null.
                writeInt(styleDetails.size)
                styleDetails.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXWidgetCardBean> {
            // Kotlin evaluates constructor arguments left to right, so each read here consumes the
            // parcel in the order writeToParcel produced; swapping two arguments would shift every
            // later value.
            override fun createFromParcel(parcel: Parcel): AXWidgetCardBean {
                return parcel.run {
                    AXWidgetCardBean(
                        if (readInt() == 0) null else AXPostDetailBean.CREATOR.createFromParcel(this),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readFloat(),
                        readString(),
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        readString(),
                        if (readInt() == 0) null else readInt() != 0,
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else mutableListOf<AXStyleDetailBean>().apply {
                            repeat(readInt()) {
                                // parcel and the run receiver are the same object; inside apply,
                                // this refers to the list, so the parcel is named explicitly.
                                add(AXStyleDetailBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    )
                }
            }

            // Returns an array of the requested size filled with nulls, which is what
            // Parcelable.Creator expects for typed array reads.
            override fun newArray(size: Int): Array<AXWidgetCardBean?> = arrayOfNulls(size)
        }
    }

}
