/*
 * Carries a map from app widget IDs to AXWidgetPost entries through a Parcel. writeToParcel writes
 * the entry count, then each ID followed by its post, and CREATOR reads that same sequence into a
 * LinkedHashMap, so entry order survives the round trip.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.talterex.axe.desktopWidget.AXWidgetPost

data class AXWidgetCurrentBean(val currentWidgetPostList: MutableMap<Int, AXWidgetPost> = linkedMapOf()) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentWidgetPostList.size)
        currentWidgetPostList.forEach { (appWidgetID, widgetPostInfo) ->
            parcel.writeInt(appWidgetID)
            widgetPostInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXWidgetCurrentBean> {
        override fun createFromParcel(parcel: Parcel): AXWidgetCurrentBean {
            val len = parcel.readInt()
            val map = LinkedHashMap<Int, AXWidgetPost>(len)
            for (i in 0 until len) {
                // The ID is read before the post because it was written first, so two entries
                // arrive as count, ID, post, ID, post.
                map[parcel.readInt()] = AXWidgetPost.CREATOR.createFromParcel(parcel)
            }
            return AXWidgetCurrentBean(map)
        }

        override fun newArray(size: Int): Array<AXWidgetCurrentBean?> {
            return arrayOfNulls(size)
        }
    }
}
