/*
 * Describes how a list entry is laid out: column count, width and height spans, and four padding
 * spans, with paddingRatioMode choosing whether paddings are multiplied by the widget's real side
 * length. It is read from JSON by serialized name and passed between Android components as a
 * Parcelable, where writeToParcel and createFromParcel must use the same field order.
 */
package com.talterex.axe.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXMixListItemLayout constructor(
    /**
     * 当前ListItem占几列
     */
    @SerializedName("colCount")
    var colCount: Int,
    @SerializedName("widthSpan")
    var widthSpan: Int,
    /** 条目布局的高度Span占比 */
    @SerializedName("heightSpan")
    val heightSpan: Float,
    /** 条目布局的左边距占比 */
    @SerializedName("leftPaddingSpan")
    val leftPaddingSpan: Float,
    /** 条目布局的上边距占比 */
    @SerializedName("topPaddingSpan")
    val topPaddingSpan: Float,
    /** 条目布局的右边距占比 */
    @SerializedName("rightPaddingSpan")
    val rightPaddingSpan: Float,
    /** 条目布局的下边距占比 */
    @SerializedName("bottomPaddingSpan")
    val bottomPaddingSpan: Float,
    /** 是否为padding占比模式
     * 占比模式标识 用widget真实边长去乘比例的模式来算padding */
    @SerializedName("paddingRatioMode")
    val paddingRatioMode: Boolean
) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order is two ints, five floats, then the flag, and createFromParcel reads them
        // back in exactly this order.
        dest.writeInt(colCount)
        dest.writeInt(widthSpan)
        dest.writeFloat(heightSpan)
        dest.writeFloat(leftPaddingSpan)
        dest.writeFloat(topPaddingSpan)
        dest.writeFloat(rightPaddingSpan)
        dest.writeFloat(bottomPaddingSpan)
        // The flag is stored as an int, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        dest.writeInt(if (paddingRatioMode) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AXMixListItemLayout> {
        override fun createFromParcel(parcel: Parcel): AXMixListItemLayout {
            // Values are read by position, so swapping colCount and widthSpan here would silently
            // swap their values.
            return AXMixListItemLayout(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0
            )
        }

        /**
         * Part of the Parcelable contract; every element of the new array starts as null.
         */
        override fun newArray(size: Int): Array<AXMixListItemLayout?> {
            return arrayOfNulls(size)
        }
    }


}
