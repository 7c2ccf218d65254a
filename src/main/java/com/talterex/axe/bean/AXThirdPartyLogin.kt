/*
 * Pairs the JSON authToken with the user returned by a third-party login.
 */
package com.talterex.axe.bean

import com.google.gson.annotations.SerializedName

data class AXThirdPartyLogin(@SerializedName("authToken")val accssToken : String,
@SerializedName("user")val user: AXUser)
