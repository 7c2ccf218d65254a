/*
 * Carries the server's emergency and maintenance notices, plus a show flag for each, and passes as
 * a Parcelable between Android components. writeToParcel writes the emergency data, then the
 * maintenance data, then the two flags. Creator reads them back in that same order, so changing
 * one side alone shifts every later field.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AXServerMaintenanceConfig(
    val emergencyNoticeData: EmergencyNoticeData,
    val maintenanceNoticeData: MaintenanceNoticeData,
    val showEmergencyNotice: Boolean,
    val showMaintenanceNotice: Boolean
) : Parcelable{
    class Creator : Parcelable.Creator<AXServerMaintenanceConfig> {
        /**
         * Each read takes the next values from the parcel, so the argument order here must mirror
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AXServerMaintenanceConfig {
            return AXServerMaintenanceConfig(
                emergencyNoticeData = parcelableCreator<EmergencyNoticeData>().createFromParcel(parcel),
                maintenanceNoticeData = MaintenanceNoticeData.CREATOR.createFromParcel(parcel),
                showEmergencyNotice = parcel.readInt() != 0,
                showMaintenanceNotice = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AXServerMaintenanceConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXServerMaintenanceConfig> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        emergencyNoticeData.writeToParcel(parcel, flags)
        maintenanceNoticeData.writeToParcel(parcel, flags)
        // Booleans are stored as ints: true writes 1, and on reading any nonzero value counts as
        // true.
        parcel.writeInt(if(showEmergencyNotice) 1 else 0)
        parcel.writeInt(if(showMaintenanceNotice) 1 else 0)
    }
}
