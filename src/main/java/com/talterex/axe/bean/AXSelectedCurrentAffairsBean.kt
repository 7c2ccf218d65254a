/*
 * Current-affairs entry; title_ai, cover and tags are nullable, and is_limit_free defaults to
 * false.
 */
package com.talterex.axe.bean

import java.util.ArrayList

data class AXSelectedCurrentAffairsBean(
    var title: String,
    var title_ai: String?,
    var content: String,
    var scheme: String,
    var is_limit_free: Boolean = false,
    var cover: String?,
    var tags: ArrayList<AXTag>?
)
