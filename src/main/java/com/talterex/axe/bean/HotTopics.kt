/*
 * Titled, mutable list of HotTopicsList entries with one HotTopicsExtra attached.
 */
package com.talterex.axe.bean

data class HotTopics(
    val extra: HotTopicsExtra,
    val list: MutableList<HotTopicsList>,
    val title:String
)
