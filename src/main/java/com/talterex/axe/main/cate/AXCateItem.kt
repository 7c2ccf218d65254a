/*
 * AXCateItem describes one cell of a category grid: its position and span, text and colours,
 * counters, and nested carousel items and posts. Gson fills it from JSON through the
 * @SerializedName keys, and it travels between Android components as a Parcelable. writeToParcel
 * writes every field in a fixed order, and CREATOR.createFromParcel reads them back in exactly
 * that order, so the two must change together. Nullable numbers are written as a flag followed by
 * the value, and nested lists as a count followed by each element.
 */
package com.talterex.axe.main.cate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.bean.AXPost

data class AXCateItem(
    @SerializedName("rowIndex")
    val rowIndex: Int,
    @SerializedName("colIndex")
    val colIndex: Int,
    @SerializedName("colCount")
    val colCount: Int,
    @SerializedName("widthSpan")
    val widthSpan: Int,
    @SerializedName("heightSpan")
    val heightSpan: Float,
    @SerializedName("paddingSpan")
    val paddingSpan: Float,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("bg_color")
    val bgColor: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("moreText")
    val moreText: String,
    @SerializedName("scheme")
    val scheme: String,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("showMask")
    var showMask: Boolean,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("intro")
    val intro: String,
    @SerializedName("cntView")
    val cntView: Int?,
    @SerializedName("cntResponse")
    val cntResponse: Int,
    @SerializedName("isFollowed")
    val IsFollowed: Boolean = false,
    @SerializedName("isBlankBackground")
    val isBlankBackground: Boolean,
    @SerializedName("carouselList")
    val carouselList: ArrayList<AXCarouselItem>,
    @SerializedName("post_info")
    val post_info: ArrayList<AXPost>,
    @SerializedName("list")
    val list: ArrayList<String>,
    @SerializedName("isDivider")
    val IsDivider: Boolean = false,
    @SerializedName("isShowDislike")
    val isShowDislike: Boolean = false,
    @SerializedName("selectTab")
    val selectTab: String,
    @SerializedName("cate")
    val cate: String,
    @SerializedName("view_permission")
    val view_permission: Int = 0,
    @SerializedName("limit_view_permission")
    val limit_view_permission: Int = 0,
    var rightOffset: Int?,
) : Parcelable {

    // Returning 0 declares that the flattened form holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each value added or removed here needs a matching read at the same position in
    // createFromParcel, or every later read gets shifted and misread.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(rowIndex)
        out.writeInt(colIndex)
        out.writeInt(colCount)
        out.writeInt(widthSpan)
        out.writeFloat(heightSpan)
        out.writeFloat(paddingSpan)
        out.writeString(type)
        out.writeString(title)
        out.writeString(bgColor)
        out.writeString(color)
        out.writeString(moreText)
        out.writeString(scheme)
        out.writeString(icon)
        out.writeString(name)
        out.writeString(cover)
        // Booleans are stored as 1 or 0 and read back as "not zero".
        out.writeInt(if(showMask) 1 else 0)
        out.writeString(desc)
        out.writeString(intro)
        // Nullable values are written as a presence flag followed by the value
        if (cntView == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cntView)
        }
        out.writeInt(cntResponse)
        out.writeInt(if(IsFollowed) 1 else 0)
        out.writeInt(if(isBlankBackground) 1 else 0)
        // The count comes first so the reader knows how many elements follow. Each element then
        // writes its own fields inline through its own writeToParcel.
        out.writeInt(carouselList.size)
        for (item in carouselList) {
            item.writeToParcel(out, flags)
        }
        // Posts follow the carousel items directly, and AXPost.CREATOR reads them back in the same
        // way.
        out.writeInt(post_info.size)
        for (item in post_info) {
            item.writeToParcel(out, flags)
        }
        // writeStringList stores the list length itself. createStringArrayList on the reading side
        // expects that layout.
        out.writeStringList(list)
        out.writeInt(if(IsDivider) 1 else 0)
        out.writeInt(if(isShowDislike) 1 else 0)
        out.writeString(selectTab)
        out.writeString(cate)
        out.writeInt(view_permission)
        out.writeInt(limit_view_permission)

        // This uses the same flag scheme as cntView. For example, 12 is written as 1 then 12, and
        // null is written as a single 0.
        if (rightOffset == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            out.writeInt(rightOffset!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<AXCateItem> {
        /**
         * Reads mirror writeToParcel one value at a time. Reading any field out of order would
         * pair values with the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): AXCateItem {
            val rowIndex = parcel.readInt()
            val colIndex = parcel.readInt()
            val colCount = parcel.readInt()
            val widthSpan = parcel.readInt()
            val heightSpan = parcel.readFloat()
            val paddingSpan = parcel.readFloat()
            val type = parcel.readString()
            val title = parcel.readString()
            val bgColor = parcel.readString()
            val color = parcel.readString()
            val moreText = parcel.readString()
            val scheme = parcel.readString()
            val icon = parcel.readString()
            val name = parcel.readString()
            val cover = parcel.readString()
            val showMask = parcel.readInt() != 0
            val desc = parcel.readString()
            val intro = parcel.readString()
            // A flag of 0 gives null and consumes no further int. A flag of 1 means the next int
            // is the count.
            val cntView = if (parcel.readInt() == 0) null else parcel.readInt()
            val cntResponse = parcel.readInt()
            val isFollowed = parcel.readInt() != 0
            val isBlankBackground = parcel.readInt() != 0
            val carouselCount = parcel.readInt()
            // The capacity is presized from the stored count, and the loop consumes exactly that
            // many items.
            val carouselList = ArrayList<AXCarouselItem>(carouselCount)
            for (i in 0 until carouselCount) {
                carouselList.add(AXCarouselItem.CREATOR.createFromParcel(parcel))
            }
            val postInfoCount = parcel.readInt()
            val post_info = ArrayList<AXPost>(postInfoCount)
            for (i in 0 until postInfoCount) {
                post_info.add(AXPost.CREATOR.createFromParcel(parcel))
            }
            // The list is read with the length prefix written by writeStringList.
            val list = parcel.createStringArrayList()
            val isDivider = parcel.readInt() != 0
            val isShowDislike = parcel.readInt() != 0
            val selectTab = parcel.readString()
            val cate = parcel.readString()
            val view_permission = parcel.readInt()
            val limit_view_permission = parcel.readInt()
            val rightOffset = if (parcel.readInt() == 0) null else parcel.readInt()
            // Every String except icon, and the list too, is asserted non-null here. A null read
            // for any of them throws instead of building the item.
            return AXCateItem(rowIndex = rowIndex, colIndex = colIndex, colCount = colCount, widthSpan = widthSpan, heightSpan = heightSpan, paddingSpan = paddingSpan, type = type!!, title = title!!, bgColor = bgColor!!, color = color!!, moreText = moreText!!, scheme = scheme!!, icon = icon, name = name!!, cover = cover!!, showMask = showMask, desc = desc!!, intro = intro!!, cntView = cntView, cntResponse = cntResponse, IsFollowed = isFollowed, isBlankBackground = isBlankBackground, carouselList = carouselList, post_info = post_info, list = list!!, IsDivider = isDivider, isShowDislike = isShowDislike, selectTab = selectTab!!, cate = cate!!, view_permission = view_permission, limit_view_permission = limit_view_permission, rightOffset = rightOffset)
        }

        /**
         * The platform uses this to allocate arrays when it unparcels Parcelable arrays.
         */
        override fun newArray(size: Int): Array<AXCateItem?> {
            return arrayOfNulls(size)
        }
    }


}
