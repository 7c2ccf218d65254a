/*
 * Wraps a list of AXWidgetThemeMineBean entries and parcels them as a count followed by each
 * entry. It can also look up the AXWidgetSetting whose appWidgetIds contains a given widget id.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.talterex.axe.desktopWidget.AXWidgetSetting

data class AXWidgetThemeMineAllBean(
    val list:ArrayList<AXWidgetThemeMineBean>
):Parcelable{
    companion object CREATOR : Parcelable.Creator<AXWidgetThemeMineAllBean> {
        override fun createFromParcel(parcel: Parcel): AXWidgetThemeMineAllBean {
            // The count written first by writeToParcel sets how many entries are read in sequence.
            // A count of 0 gives an empty list.
            val count = parcel.readInt()
            val list = ArrayList<AXWidgetThemeMineBean>(count)
            repeat(count) {
                list.add(AXWidgetThemeMineBean.CREATOR.createFromParcel(parcel))
            }
            return AXWidgetThemeMineAllBean(
                list
            )
        }

        override fun newArray(size: Int): Array<AXWidgetThemeMineAllBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(parcel, flags)
        }
    }

    /**
     * Scans every entry without stopping early, so when several configs list the same id, the last
     * match wins. Entries with a null config_json or appWidgetIds are skipped. Returns null when
     * nothing matches.
     */
    fun getWidgetSettingById(widgetId: Int): AXWidgetSetting? {
        var back: AXWidgetSetting? = null
        for (mineBean in list) {
            mineBean.config_json?.let { bean ->
                bean.appWidgetIds
                    ?.let {
                        for (id in it) {
                            // Each stored id goes through toInt() before it is compared with
                            // widgetId.
                            if (id.toInt()==widgetId){
                                back = mineBean.config_json
                            }
                        }
                    }
            }
        }
        return back
    }
}
