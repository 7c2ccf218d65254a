/*
 * Parcelable record of a flag and three required, non-null text fields.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenVipBuyActBean (
    val is_open: Boolean,
    val cover: String,
    val scheme: String,
    val text_desc: String
): Parcelable
