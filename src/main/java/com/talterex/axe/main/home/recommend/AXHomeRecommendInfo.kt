/*
 * Holds the home recommendation state as a data class that Gson maps by field name and that
 * Android can pass through a Parcel. The state covers the last refreshed posts, the read position,
 * refresh counters and limits, a countdown card and an optional feature. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two must always change together.
 */
package com.talterex.axe.main.home.recommend

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.bean.AXPost

/**
 * The last five parameters have defaults for Kotlin callers that omit them, for example
 * freeRefreshTimes starts at 1 and usedFreeRefreshTimes at 0.
 */
data class AXHomeRecommendInfo(
    @SerializedName("lastRefreshPostList") var lastRefreshPostList: ArrayList<AXPost>,
    @SerializedName("lastReadIndex") var lastReadIndex: Int,
    @SerializedName("hasFinishReading") var hasFinishReading: Boolean,
    @SerializedName("curRefreshTimes") var curRefreshTimes: Int,  // 当前推荐刷新的次数
    @SerializedName("lastRefreshTimestamp") var lastRefreshTimestamp: Long,
    @SerializedName("totalRefreshTimes") var totalRefreshTimes: Int,
    @SerializedName("refreshInterval") var refreshInterval: Int,
    @SerializedName("countDownCard") var countDownCard: AXCountDownCard,
    @SerializedName("recommendFeature") var recommendFeature: AXRecommendFeature?,
    @SerializedName("canRefreshNow") var canRefreshNow: Boolean = false,
    @SerializedName("isTopRefreshReminderClosed") var isTopRefreshReminderClosed: Boolean = false,
    @SerializedName("freeRefreshTimes") var freeRefreshTimes: Int = 1,
    @SerializedName("usedFreeRefreshTimes") var usedFreeRefreshTimes: Int = 0,
    @SerializedName("hasRefreshToday") var hasRefreshToday: Boolean = false,
) : Parcelable {
    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size is written first so the reader knows how many posts follow: 3 posts write 3 and
        // then three post blocks, while an empty list writes only 0.
        parcel.writeInt(lastRefreshPostList.size)
        lastRefreshPostList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(lastReadIndex)
        // Booleans are written as 1 or 0 and read back with != 0.
        parcel.writeInt(if (hasFinishReading) 1 else 0)
        parcel.writeInt(curRefreshTimes)
        parcel.writeLong(lastRefreshTimestamp)
        parcel.writeInt(totalRefreshTimes)
        parcel.writeInt(refreshInterval)
        // countDownCard is non-null and written with no presence flag, so the reader always
        // expects one card here.
        countDownCard.writeToParcel(parcel, flags)
        // A 0 or 1 flag comes before the optional feature so the reader knows whether a feature
        // body follows.
        if (recommendFeature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a mutable property cannot be smart-cast after the null
            // check.
            recommendFeature!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (canRefreshNow) 1 else 0)
        parcel.writeInt(if (isTopRefreshReminderClosed) 1 else 0)
        parcel.writeInt(freeRefreshTimes)
        parcel.writeInt(usedFreeRefreshTimes)
        parcel.writeInt(if (hasRefreshToday) 1 else 0)
    }

    /**
     * Android looks up a static field named CREATOR on Parcelable classes, so the companion keeps
     * this name.
     */
    companion object CREATOR : Parcelable.Creator<AXHomeRecommendInfo> {
        override fun createFromParcel(parcel: Parcel): AXHomeRecommendInfo {
            val lastRefreshPostListSize = parcel.readInt()
            val lastRefreshPostList = ArrayList<AXPost>(lastRefreshPostListSize)
            repeat(lastRefreshPostListSize) {
                lastRefreshPostList.add(AXPost.CREATOR.createFromParcel(parcel))
            }
            val lastReadIndex = parcel.readInt()
            val hasFinishReading = parcel.readInt() != 0

            val curRefreshTimes = parcel.readInt()
            val lastRefreshTimestamp = parcel.readLong()
            val totalRefreshTimes = parcel.readInt()
            val refreshInterval = parcel.readInt()
            // The !! throws if the card creator returns null.
            val countDownCard = AXCountDownCard.CREATOR.createFromParcel(parcel)!!
            var recommendFeature: AXRecommendFeature? = null
            if (parcel.readInt() != 0) {
                recommendFeature = AXRecommendFeature.CREATOR.createFromParcel(parcel)
            }
            val canRefreshNow = parcel.readInt() != 0
            val isTopRefreshReminderClosed = parcel.readInt() != 0
            val freeRefreshTimes = parcel.readInt()
            val usedFreeRefreshTimes = parcel.readInt()
            val hasRefreshToday = parcel.readInt() != 0

            // Every value is passed explicitly, so parcel data replaces the constructor defaults.
            return AXHomeRecommendInfo(
                lastRefreshPostList = lastRefreshPostList,
                lastReadIndex = lastReadIndex,
                hasFinishReading = hasFinishReading,
                curRefreshTimes = curRefreshTimes,
                lastRefreshTimestamp = lastRefreshTimestamp,
                totalRefreshTimes = totalRefreshTimes,
                refreshInterval = refreshInterval,
                countDownCard = countDownCard,
                recommendFeature = recommendFeature,
                canRefreshNow = canRefreshNow,
                isTopRefreshReminderClosed = isTopRefreshReminderClosed,
                freeRefreshTimes = freeRefreshTimes,
                usedFreeRefreshTimes = usedFreeRefreshTimes,
                hasRefreshToday = hasRefreshToday,
            )
        }

        override fun newArray(size: Int): Array<AXHomeRecommendInfo?> {
            return arrayOfNulls(size)
        }
    }

}
