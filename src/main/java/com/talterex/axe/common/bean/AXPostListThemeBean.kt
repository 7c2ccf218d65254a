/*
 * Holds one post-list theme and derives its font, trial state, lock state and button colours from
 * it. An expire_date of zero means no trial, so both trial checks return false, and isNeedUnlock
 * locks a flagged theme only for non-members outside an active trial.
 */
package com.talterex.axe.common.bean

import com.talterex.axe.auth.AXUserManager

data class AXPostListThemeBean constructor(
    val bg_color: String,
    val btn_style: String,
    val cate: String,
    val cover: String,
    val created_at: String,
    val front_color: String,
    val front_size: Int,
    val front_url: String,
    val front_md5: String,
    val id: Int,
    val is_front_bold: Int,
    val thumbnail_cover: String,
    val thumbnail_remark: String,
    val use_for: String,
    val front_style: String,
    val front_space: Int,
    val need_unlock: Int,
    var expire_date: Long = 0L, // 主题体验过期时间
    var use_time_day: Int, // 当前主题体验的天数
    var isPreview: Boolean = false// 是否预览
) {

    // 主题对应字体
    fun getFontBean(): AXPostListFontBean {
        // The font name is whatever follows the last slash, so "x/y/a.ttf" gives "a.ttf".
        val name = front_url.split("/").last()
        return AXPostListFontBean(name, front_url, front_md5)
    }

    // 是否是体验模式
    fun isExperience() = System.currentTimeMillis()<=expire_date && expire_date!=0L

    // 是否过期了
    fun isExpired() = System.currentTimeMillis()>=expire_date && expire_date!=0L

    // 是否需要解锁
    fun isNeedUnlock() = need_unlock == 1 && !AXUserManager.isMember() && !isExperience()

    /**
     * Only these two styles darken the top buttons, and any unknown style falls back to white.
     */
    fun getTopBtnColor() = when(btn_style) {
        "black_style" -> "#333333"
        "top_black_bottom_white" -> "#333333"
        else -> "#FFFFFF"
    }

    fun getBottomBtnColor() = when(btn_style) {
        "black_style" -> "#333333"
        "top_white_bottom_black" -> "#333333"
        else -> "#FFFFFF"
    }
}
