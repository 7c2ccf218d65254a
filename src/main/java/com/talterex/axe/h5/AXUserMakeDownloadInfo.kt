/*
 * Gson-mapped payload holding a list of downloadable images and a uuid; both fields are nullable,
 * so absent JSON keys leave them null.
 */
package com.talterex.axe.h5

import com.google.gson.annotations.SerializedName

data class AXUserMakeDownloadInfo(

    @SerializedName("download_imgs")
    val downloadImgs: List<AXDownloadImage>? = null,

    @SerializedName("uuid")
    val uuid: String?  = null

)
