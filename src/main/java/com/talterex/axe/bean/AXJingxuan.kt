/*
 * A list of AXPost entries plus an optional end card, parcelled as a counted list, then a presence
 * flag, then the card when there is one. createFromParcel must read in exactly that order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The JSON keys "list" and "theEndCard" bind to the fields list and endCard. The end card may be
 * absent.
 */
data class AXJingxuan(
    @SerializedName("list") val list: ArrayList<AXPost>,
    @SerializedName("theEndCard") val endCard: AXJingxuanEndCard?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Presence flag before the optional end card
        endCard?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AXJingxuan> {
        override fun createFromParcel(parcel: Parcel): AXJingxuan {
            val size = parcel.readInt()
            return AXJingxuan(
                ArrayList<AXPost>(size).apply {
                    for (i in 0 until size) {
                        this.add(AXPost.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() != 0) {
                    // parcelableCreator looks up the end card's Parcelable.Creator from its
                    // reified type, so no CREATOR reference is named here.
                    parcelableCreator<AXJingxuanEndCard>().createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<AXJingxuan?> {
            return arrayOfNulls(size)
        }
    }

}
