/*
 * Holds the repeated and similar posts parsed from the "repeat" and "similar" JSON keys, serves
 * them as one unpaged list through PageDataSource, and moves them across a Parcel. Repeated posts
 * always come before similar ones in the combined list. The paging methods return fixed values
 * that describe a single page with nothing to load after it. Writing and reading the parcel must
 * keep the same order: the repeat count and posts first, then the similar count and posts.
 */
package com.talterex.axe.release

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renroria.lib_common_ui.widget.page.PageDataSource
import com.talterex.axe.bean.AXPost

data class AXSimilarResult(@SerializedName("repeat")
                           val repeatPosts: ArrayList<AXPost>,
                           @SerializedName("similar")
                           val similarPosts: ArrayList<AXPost>) : Parcelable, PageDataSource<AXPost> {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always false, so the list is never paged past what list() returns.
     */
    override fun hasMore(): Boolean {
       return false
    }

    /**
     * Builds a new list on each call, so callers can change it without touching either source
     * list.
     */
    override fun list(): ArrayList<AXPost> {
        val list = ArrayList<AXPost>()
        list.addAll(repeatPosts)
        list.addAll(similarPosts)
        return list
    }

    override fun nextRoute(): String {
       return ""
    }

    override fun nextStart(): Int {
       return 0
    }

    override fun pageJumperEnable(): Boolean {
       return false
    }

    override fun pageSize(): Int {
       return 0
    }

    override fun prevStart(): Int {
       return 0
    }

    override fun realTimeList(): ArrayList<AXPost> {
       return ArrayList()
    }

    override fun totalNum(): Int {
       return 0
    }

    /**
     * Each list is written as a count followed by its posts; for 2 repeated and 1 similar post the
     * parcel holds 2, post, post, 1, post.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(repeatPosts.size)
        for (post in repeatPosts) {
            post.writeToParcel(parcel, flags)
        }
        parcel.writeInt(similarPosts.size)
        for (post in similarPosts) {
            post.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AXSimilarResult> {
        override fun createFromParcel(parcel: Parcel): AXSimilarResult {
            val repeatPosts = mutableListOf<AXPost>()
            // The count read here sets how many posts are decoded before the next count is read,
            // which keeps both lists aligned with what writeToParcel produced.
            repeat(parcel.readInt()) {
                repeatPosts.add(AXPost.CREATOR.createFromParcel(parcel))
            }
            val similarPosts = mutableListOf<AXPost>()
            repeat(parcel.readInt()) {
                similarPosts.add(AXPost.CREATOR.createFromParcel(parcel))
            }
            return AXSimilarResult(repeatPosts = ArrayList(repeatPosts), similarPosts = ArrayList(similarPosts))
        }

        override fun newArray(size: Int): Array<AXSimilarResult?> {
            return arrayOfNulls(size)
        }
    }
}
