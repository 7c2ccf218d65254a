/*
 * Gson-mapped rectangle whose JSON keys are single letters; toRect copies its four edges into an
 * Android Rect.
 */
package com.talterex.axe.common.base

import android.graphics.Rect

import com.google.gson.annotations.SerializedName

data class AXRect(
    @SerializedName("l") var left: Int,
    @SerializedName("t") var top: Int,
    @SerializedName("r") var right: Int,
    @SerializedName("b") var bottom: Int
) {

    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    companion object {

        /**
         * 返回一个bounds为0矩形
         */
        fun zero(): AXRect {
            // A new instance each call, so callers may change its edges freely.
            return AXRect(0, 0, 0, 0)
        }
    }
}
