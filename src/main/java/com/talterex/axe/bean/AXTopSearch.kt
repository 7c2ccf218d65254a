/*
 * Keeps a search keyword, an optional icon and a status, and counts as hot only when the status is
 * 1.
 */
package com.talterex.axe.bean

data class AXTopSearch (val keyword: String, val icon_url : String?, val hot_status : Int){
    fun isHot(): Boolean {
        return hot_status == 1
    }
}
