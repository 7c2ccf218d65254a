package com.talterex.axe.bean

/**
 * data may be null, and time defaults to an empty string.
 */
data class AXReviewPost(
        var data: AXPost?,
        var data_type: String,
        var time: String = ""
)
