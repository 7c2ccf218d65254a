/*
 * Pairs a post with its lock flag; the motivation-video flag defaults to false.
 */
package com.talterex.axe.bean

data class AXOnePostBean(val post: AXPost, val is_lock: Boolean, val is_open_motivation_video: Boolean = false)
