/*
 * Mutable image and title pair; @Parcelize generates the Parcelable code so it can travel in
 * Bundles.
 */
package com.talterex.axe.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagItemBean(
    var image: String,
    var title: String
) : Parcelable
