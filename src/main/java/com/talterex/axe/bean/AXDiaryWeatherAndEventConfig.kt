/*
 * Bundles the event and weather option lists and writes them to a Parcel as two count-prefixed
 * sections, event first. Each item goes through AXDiarySelectWeatherBean's own writeToParcel, and
 * the CREATOR reads the sections back in that same order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class AXDiaryWeatherAndEventConfig(
    var event: ArrayList<AXDiarySelectWeatherBean>,
    var weather: ArrayList<AXDiarySelectWeatherBean>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written as its count followed by that many beans; for two events and one
     * weather the layout is 2, bean, bean, 1, bean.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            event.run {
                dest.writeInt(this.size)
                for (bean in this) {
                    bean.writeToParcel(dest, flags)
                }
            }

            weather.run {
                dest.writeInt(this.size)
                for (bean in this) {
                    bean.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AXDiaryWeatherAndEventConfig> {
        override fun createFromParcel(parcel: Parcel): AXDiaryWeatherAndEventConfig {
            val event = arrayListOf<AXDiarySelectWeatherBean>().apply {
                // An empty list writes 0, so repeat runs zero times and an empty list comes back.
                val eventCount = parcel.readInt()
                repeat(eventCount) {
                    this.add(AXDiarySelectWeatherBean.createFromParcel(parcel))
                }
            }
            // Reading starts right after the last event bean, so the event section must be read
            // first; swapping these blocks would mix up the lists.
            val weather = arrayListOf<AXDiarySelectWeatherBean>().apply {
                val weatherCount = parcel.readInt()
                repeat(weatherCount) {
                    this.add(AXDiarySelectWeatherBean.createFromParcel(parcel))
                }
            }
            return AXDiaryWeatherAndEventConfig(event, weather)
        }

        override fun newArray(size: Int): Array<AXDiaryWeatherAndEventConfig?> {
            return arrayOfNulls(size)
        }
    }
}
