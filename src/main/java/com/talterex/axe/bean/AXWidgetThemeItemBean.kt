/*
 * Holds one widget item, with its subtitle, size, image, item type, nested card and optional group
 * type, and parcels it. The card's data is written inline between item_type and groupType, so both
 * directions must keep that order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXWidgetThemeItemBean(
    val subTitle:String,
    val size:String,
    val image:String,
    val item_type:String,
    val card:AXWidgetCardBean,
    val groupType:String? =null,
    ):Parcelable{

    companion object CREATOR : Parcelable.Creator<AXWidgetThemeItemBean> {
        override fun createFromParcel(parcel: Parcel): AXWidgetThemeItemBean {
            // The first four strings are non-null properties, so a null read throws through !!.
            // The card creator reads in place and must consume exactly what card.writeToParcel
            // wrote. groupType may come back null.
            return AXWidgetThemeItemBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AXWidgetCardBean.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AXWidgetThemeItemBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subTitle)
        parcel.writeString(size)
        parcel.writeString(image)
        parcel.writeString(item_type)
        // The card is written inline with no wrapper or null marker, so card can never be null
        // here.
        card.writeToParcel(parcel,flags)
        parcel.writeString(groupType)
    }
}
