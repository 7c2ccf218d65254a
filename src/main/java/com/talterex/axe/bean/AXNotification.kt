/*
 * Gson-mapped Parcelable unread-message count. Parcelize generates its parceling code, and the
 * SuppressLint silences the missing-CREATOR lint warning.
 */
package com.talterex.axe.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AXNotification(

    @SerializedName("unreadTotalMessageCount")
    val unreadTotalMessageCount: Int
) : Parcelable
