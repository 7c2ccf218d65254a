package com.talterex.axe.copyWriting

import android.os.Parcelable
import android.text.TextPaint
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXCopyWriting(
        @SerializedName("uuid") val uuid: String,
        @SerializedName("content") val content: String,
        @SerializedName("big_cate") val big_cate: String,
        @SerializedName("cate") val cate: String) : Parcelable {

    /**
     * Starts at 6 and is not updated by measureItemSpan, which computes its span separately.
     */
    var itemSpan = 6

    // Short text takes half a row, longer text a full row
    fun measureItemSpan(): Int {
        if (content.isEmpty()) return 6
        // A fresh TextPaint uses its default text size, so the 60 limit is pixels at that size,
        // not on-screen width.
        val paint = TextPaint()
        return if (paint.measureText(content) < 60) 6 else 12
    }
}
