/*
 * Holds one recommend response (a post list, a countdown card and an optional feature) and
 * flattens it to a Parcel and back. Each nullable field is preceded by an int flag, 1 when present
 * and 0 when null, and the list also writes its size before its posts. CREATOR reads the values in
 * exactly the order writeToParcel writes them, so any change on one side must be mirrored on the
 * other.
 */
package com.talterex.axe.main.home.recommend

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.bean.AXPost

data class AXHomeRecommendData(
    @SerializedName("list") var list: ArrayList<AXPost>?,
    @SerializedName("countDownCard") var countDownCard: AXCountDownCard,
    @SerializedName("recommend_feature") var recommendFeature: AXRecommendFeature?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Write order: list flag, list size and each post, then the countdown card with no flag
     * because it is non-null, then the feature flag and the feature.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        list?.apply {
            writeInt(1)
            writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: run {
            writeInt(0)
        }
        countDownCard.writeToParcel(parcel, flags)
        // Inside apply, writeInt resolves to the Parcel from the outer run, while writeToParcel
        // resolves to the feature's own method.
        recommendFeature?.apply {
            writeInt(1)
            writeToParcel(parcel, flags)
        } ?: run {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXHomeRecommendData> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                AXHomeRecommendData(
                    list = (if (readInt() != 0) {
                        arrayListOf<AXPost>()
                    } else {
                        null
                    })?.apply {
                        repeat(readInt()){
                            add(AXPost.CREATOR.createFromParcel(parcel))
                        }
                    },
                    countDownCard = AXCountDownCard.CREATOR.createFromParcel(parcel)!!,
                    recommendFeature = if (readInt() != 0) { AXRecommendFeature.CREATOR.createFromParcel(parcel) } else {null},
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AXHomeRecommendData?>(size)
        }
    }
}
