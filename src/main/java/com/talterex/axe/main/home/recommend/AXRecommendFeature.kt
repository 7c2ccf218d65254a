/*
 * Carries one recommendation entry (description, scheme link, title and a new-icon flag) and makes
 * it Parcelable so it can travel inside Android Bundles or Intents. writeToParcel and the Parcel
 * constructor must agree on field order: three strings, then the nullable flag written as a
 * presence int followed by its value.
 */
package com.talterex.axe.main.home.recommend

import android.os.Parcel
import android.os.Parcelable

data class AXRecommendFeature(
        val desc: String? = "写周报、小红书爆款笔记",
        val scheme: String? = "axe://www.app.example/webview?url=https%3A%2F%2Fh5.app.example%2Fai",
        val title: String? = "妙语AI神器",
        val is_show_new_icon: Boolean? = false
):Parcelable{
    /**
     * Reads fields in the exact order writeToParcel wrote them, so reordering either side shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // a leading 0 marks a null flag, otherwise the flag value follows
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeString(scheme)
        parcel.writeString(title)
        if (is_show_new_icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_show_new_icon) 1 else 0)
        }
    }
    companion object CREATOR : Parcelable.Creator<AXRecommendFeature> {
        override fun createFromParcel(parcel: Parcel): AXRecommendFeature {
            return AXRecommendFeature(parcel)
        }

        override fun newArray(size: Int): Array<AXRecommendFeature?> {
            return arrayOfNulls(size)
        }
    }
}
