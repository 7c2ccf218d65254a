/*
 * Parcelable pair of cover strings where either may be null, so each needs a null check before
 * use.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EPropBean(val cover:String?,val transparent_cover:String?):Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
