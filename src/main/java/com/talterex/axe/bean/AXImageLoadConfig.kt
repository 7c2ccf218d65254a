/*
 * Describes image loading tiers as data, bound from JSON by Gson and carried across Android
 * Parcels. A config groups a list of thumbnail levels with three single levels named origin, hd
 * and sd, each an AXImageLoadLevel pairing a pixel range with a parameter string. writeToParcel
 * and CREATOR.createFromParcel must keep the same field order, and the companion also supplies two
 * ready-made configs.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXImageLoadConfig(
    @SerializedName("thumbnailLevels") val thumbnailLevels: ArrayList<AXImageLoadLevel>,
    @SerializedName("originLevel") val originLevel: AXImageLoadLevel,
    @SerializedName("hdLevel") val hdLevel: AXImageLoadLevel,
    @SerializedName("sdLevel") val sdLevel: AXImageLoadLevel
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the thumbnail count first so the reader knows how many level records to consume; with
     * the 12 default thumbnails the Parcel holds 12, then 12 level records, then the origin, hd
     * and sd records.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        thumbnailLevels.apply {
            parcel.writeInt(this.size)
            this.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The three single levels follow the list in the fixed order origin, hd, sd, which
        // createFromParcel reads back by position.
        originLevel.writeToParcel(parcel, flags)
        hdLevel.writeToParcel(parcel, flags)
        sdLevel.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<AXImageLoadConfig> {
        override fun createFromParcel(parcel: Parcel): AXImageLoadConfig {
            // The count written first sizes the list; a count of zero yields an empty list and
            // reading moves straight on to the three single levels.
            val count = parcel.readInt()
            // Kotlin evaluates constructor arguments left to right, so the list is read before
            // origin, hd and sd exactly as they were written; reordering these arguments would
            // misassign the levels.
            return AXImageLoadConfig(
                ArrayList<AXImageLoadLevel>(count).apply {
                    for (i in 0 until count) {
                        add(AXImageLoadLevel.createFromParcel(parcel))
                    }
                },
                AXImageLoadLevel.createFromParcel(parcel),
                AXImageLoadLevel.createFromParcel(parcel),
                AXImageLoadLevel.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AXImageLoadConfig?> {
            return arrayOfNulls(size)
        }

        /**
         * Thumbnail tiers with widening pixel ranges, each with a resize parameter carrying its
         * own width; the last runs from 2880 to 999999 with width 4000, while sd covers 0 to 800
         * and hd starts at 801.
         */
        val defaultImageLoadConfig = AXImageLoadConfig(
            arrayListOf(
                AXImageLoadLevel(0, 50, "x-oss-process=image/resize,w_50,m_lfit"),
                AXImageLoadLevel(50, 150, "x-oss-process=image/resize,w_150,m_lfit"),
                AXImageLoadLevel(150, 250, "x-oss-process=image/resize,w_250,m_lfit"),
                AXImageLoadLevel(250, 350, "x-oss-process=image/resize,w_350,m_lfit"),
                AXImageLoadLevel(350, 450, "x-oss-process=image/resize,w_450,m_lfit"),
                AXImageLoadLevel(450, 550, "x-oss-process=image/resize,w_550,m_lfit"),
                AXImageLoadLevel(550, 650, "x-oss-process=image/resize,w_650,m_lfit"),
                AXImageLoadLevel(650, 750, "x-oss-process=image/resize,w_750,m_lfit"),
                AXImageLoadLevel(750, 850, "x-oss-process=image/resize,w_850,m_lfit"),
                AXImageLoadLevel(850, 1440, "x-oss-process=image/resize,w_1440,m_lfit"),
                AXImageLoadLevel(1440, 2880, "x-oss-process=image/resize,w_2880,m_lfit"),
                AXImageLoadLevel(2880, 999999, "x-oss-process=image/resize,w_4000,m_lfit")
            ),
            AXImageLoadLevel(1440, 999999, "x-oss-process=image/resize,w_1440,m_lfit"),
            AXImageLoadLevel(801, 999999, "x-oss-process=image/resize,w_1440,m_lfit"),
            AXImageLoadLevel(0, 800, "x-oss-process=image/resize,w_800,m_lfit")
        )

        /**
         * Uses the same origin, hd and sd levels as defaultImageLoadConfig, but every thumbnail
         * tier carries one identical parameter string with no width, so the tiers differ only in
         * their pixel ranges.
         */
        val defaultHeightImageLoadConfig = AXImageLoadConfig(
            arrayListOf(
                AXImageLoadLevel(0, 50, "x-oss-process=image/resize,m_fill"),
                AXImageLoadLevel(50, 150, "x-oss-process=image/resize,m_fill"),
                AXImageLoadLevel(150, 250, "x-oss-process=image/resize,m_fill"),
                AXImageLoadLevel(250, 350, "x-oss-process=image/resize,m_fill"),
                AXImageLoadLevel(350, 450, "x-oss-process=image/resize,m_fill"),
                AXImageLoadLevel(450, 550, "x-oss-process=image/resize,m_fill"),
                AXImageLoadLevel(550, 650, "x-oss-process=image/resize,m_fill"),
                AXImageLoadLevel(650, 750, "x-oss-process=image/resize,m_fill"),
                AXImageLoadLevel(750, 850, "x-oss-process=image/resize,m_fill"),
                AXImageLoadLevel(850, 950, "x-oss-process=image/resize,m_fill"),
                AXImageLoadLevel(850, 1440, "x-oss-process=image/resize,m_fill"),
                AXImageLoadLevel(1440, 999999, "x-oss-process=image/resize,m_fill")
            ),
            AXImageLoadLevel(1440, 999999, "x-oss-process=image/resize,w_1440,m_lfit"),
            AXImageLoadLevel(801, 999999, "x-oss-process=image/resize,w_1440,m_lfit"),
            AXImageLoadLevel(0, 800, "x-oss-process=image/resize,w_800,m_lfit")
        )
    }

}
