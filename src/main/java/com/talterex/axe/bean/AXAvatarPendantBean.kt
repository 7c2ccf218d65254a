package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AXAvatarPendantBean(
    val eProp: EPropBean?,
    val cover: String?,
    val transparent_cover: String?

) : Parcelable {

    /**
     * A leading int says whether eProp follows: 0 means null, anything else means EPropBean's own
     * fields come next. The two covers may be null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<EPropBean>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This flag must come before the eProp data, because the constructor reads it first.
        if (eProp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eProp.writeToParcel(parcel, flags)
        }
        parcel.writeString(cover)
        parcel.writeString(transparent_cover)
    }

    companion object CREATOR : Parcelable.Creator<AXAvatarPendantBean> {
        override fun createFromParcel(parcel: Parcel): AXAvatarPendantBean {
            return AXAvatarPendantBean(parcel)
        }

        override fun newArray(size: Int): Array<AXAvatarPendantBean?> {
            return arrayOfNulls(size)
        }
    }
}
