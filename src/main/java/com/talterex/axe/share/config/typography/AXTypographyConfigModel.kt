/*
 * Holds a snapshot of typography settings that can be passed between Android components as a
 * Parcelable.
 */
package com.talterex.axe.share.config.typography

import android.os.Parcel
import android.os.Parcelable

data class AXTypographyConfigModel(
    val fontSize: Float,
    val lineSpacing: Float,
    val wordSpacing: Float,
    val alignment: Float,
    val isAuthorShown: Boolean,
    val isWorksShown: Boolean,
    val isWatermarkShown: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order and createFromParcel reads them back in that same
     * order, so adding or reordering a field means changing both together. Booleans are written as
     * 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(fontSize)
        dest.writeFloat(lineSpacing)
        dest.writeFloat(wordSpacing)
        dest.writeFloat(alignment)
        dest.writeInt(if (isAuthorShown) 1 else 0)
        dest.writeInt(if (isWorksShown) 1 else 0)
        dest.writeInt(if (isWatermarkShown) 1 else 0)
    }

    /**
     * The companion is named CREATOR because that is the field Parcelable unpacking looks up. Any
     * non-zero int read here becomes true.
     */
    companion object CREATOR : Parcelable.Creator<AXTypographyConfigModel> {
        override fun createFromParcel(parcel: Parcel): AXTypographyConfigModel {
            return AXTypographyConfigModel(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AXTypographyConfigModel?> {
            return arrayOfNulls(size)
        }
    }
}
