/*
 * A Gson-mapped, Parcelable description of a remote picture. Equality and hashing use only url, so
 * list removals such as removeAll treat pictures with the same url as one, whatever their cover or
 * size.
 */
package com.talterex.axe.share.config.picture

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 *Description: 图片配置实体类
 */
@Parcelize
data class AXPictureModel(
    @SerializedName("url") val url:String,
    @SerializedName("coverUrl") val coverUrl:String,//封面链接
    @SerializedName("cover") var cover:String?,//封面
    @SerializedName("width") var width:Int,
    @SerializedName("height") var height:Int): Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AXPictureModel) return false

        return url == other.url
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }
}
