/*
 * Hot-list entry pairing a sentence with its integer ranking position.
 */
package com.talterex.axe.bean

data class AXSentenceHotListBean(
    val ranking: Int,
    val sentence: String,//内容
)
