/*
 * Pairs a category string with a list of AXSelectCircleAllBean entries, both Parcelable.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXSelectCircleRightBean(val cate : String, val circleList: ArrayList<AXSelectCircleAllBean>) : Parcelable
