/*
 * Describes one font entry read from JSON by its serialized names and passed between Android
 * components as a Parcelable, with a built-in default entry.
 */
package com.talterex.axe.share.config.font

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 字体
 */
@Parcelize
data class AXFontModel(
    @SerializedName("name")
    val name: String,

    @SerializedName("cover")
    val cover: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("size")
    val size: String,

    @SerializedName("md5")
    val md5: String?,

    var isSelected: Boolean = false,

    /**
     * 是否下载
     */
    var isDownloaded: Boolean = false,
) : Parcelable {

    companion object {

        /**
         * The default has empty cover, url, size and md5, so the adapter picks it out by name and
         * shows a bundled icon.
         */
        val default: AXFontModel = AXFontModel(
            name = "默认字体",
            cover = "",
            url = "",
            size = "",
            md5 = "",
        )
    }

}
