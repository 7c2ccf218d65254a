/*
 * Carries the widget's choosable options (post sources, post tags and refresh intervals) parsed
 * from JSON and passed between components as a Parcel. writeToParcel writes each of the three
 * lists as a count followed by its elements, and CREATOR reads them back in the same order into
 * new ArrayLists. The lists are non-null, so no presence flag comes before them, unlike the
 * nullable fields of the card bean.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AXWidgetConfig constructor(
    @SerializedName("postSources") val postSources: ArrayList<AXWidgetStringConfigItem>,
    @SerializedName("postTags") val postTags: ArrayList<AXWidgetStringConfigItem>,
    @SerializedName("refreshInterval") val changeIntervals: ArrayList<AXWidgetIntConfigItem>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // An empty list writes only a 0 count, and the reader then adds nothing for it.
            writeInt(postSources.size)
            postSources.forEach {
                it.writeToParcel(this, flags)
            }

            writeInt(postTags.size)
            postTags.forEach {
                it.writeToParcel(this, flags)
            }

            writeInt(changeIntervals.size)
            changeIntervals.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXWidgetConfig> {
            override fun createFromParcel(parcel: Parcel): AXWidgetConfig {
                return parcel.run {
                    AXWidgetConfig(
                        readInt().let { count ->
                            ArrayList<AXWidgetStringConfigItem>(count).apply {
                                repeat(count) {
                                    add(AXWidgetStringConfigItem.CREATOR.createFromParcel(this@run))
                                }
                            }
                        },
                        readInt().let { count ->
                            ArrayList<AXWidgetStringConfigItem>(count).apply {
                                repeat(count) {
                                    add(AXWidgetStringConfigItem.CREATOR.createFromParcel(this@run))
                                }
                            }
                        },
                        readInt().let { count ->
                            ArrayList<AXWidgetIntConfigItem>(count).apply {
                                repeat(count) {
                                    add(AXWidgetIntConfigItem.CREATOR.createFromParcel(this@run))
                                }
                            }
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<AXWidgetConfig?> = arrayOfNulls(size)
        }
    }

}
