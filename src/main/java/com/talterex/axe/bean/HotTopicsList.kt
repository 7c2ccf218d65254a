/*
 * One topic entry: post and view counts as Int, plus text fields.
 */
package com.talterex.axe.bean

data class HotTopicsList(
    val cntPost: Int,
    val cntView: Int,
    val cover: String,
    val intro: String,
    val title: String,
    val uuid: String
)
