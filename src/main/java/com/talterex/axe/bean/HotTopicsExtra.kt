/*
 * Extra held by HotTopics: a name paired with a scheme string.
 */
package com.talterex.axe.bean

data class HotTopicsExtra(
    val name:String,
    val scheme:String
)
