/*
 * Holds one titled group of skins, read by Gson from the "title" and "list" fields.
 */
package com.talterex.axe.changeSkin

import com.google.gson.annotations.SerializedName

data class AXSkinGroup(

    @SerializedName("title")
    val title: String,

    @SerializedName("list")
    val list: ArrayList<AXSkin>,
)
