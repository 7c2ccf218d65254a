/*
 * Search configuration holding hot keywords, rolling keywords and pre-search items, parceled by
 * hand. writeToParcel writes both string lists, then the item count, then each item's fields
 * inline. Creator reads everything back in that same order and uses the count to know how many
 * AXPreSearchItem records follow.
 */
package com.talterex.axe.search.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AXSearchConfig(
    @SerializedName("hotKeywordSearch")
    val hotKeywordSearch: ArrayList<String>,//热搜
    @SerializedName("rollHotKeyword")
    val rollHotKeyword: ArrayList<String>,//滚动热词
    @SerializedName("preSearchItems")
    val preSearchItems: ArrayList<AXPreSearchItem>,//预搜索
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(hotKeywordSearch)
        out.writeStringList(rollHotKeyword)
        // The count goes first so the reader knows how many items follow. Items are written with
        // no type marker, so only AXPreSearchItem's field layout can read them back.
        out.writeInt(preSearchItems.size)
        for (item in preSearchItems) {
            item.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<AXSearchConfig> {
        override fun createFromParcel(parcel: Parcel): AXSearchConfig {
            val hotKeywordSearch = parcel.createStringArrayList()
            val rollHotKeyword = parcel.createStringArrayList()
            // For example, a count of 2 reads two consecutive keyword/type/data triples, and a
            // count of 0 gives an empty list.
            val preSearchItems = parcel.readInt().run {
                val ret = ArrayList<AXPreSearchItem>(this)
                for (i in 0 until this) {
                    ret.add(AXPreSearchItem.CREATOR.createFromParcel(parcel))
                }
                ret
            }
            return AXSearchConfig(
                hotKeywordSearch,
                rollHotKeyword,
                preSearchItems
            )
        }

        override fun newArray(size: Int): Array<AXSearchConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXSearchConfig> = Creator()
    }

}
