package com.talterex.axe.main.found

import com.talterex.axe.common.bean.SendImg

// Builds a row key from the covers of the row's images
internal object CoverJoiner : (List<SendImg>) -> Any {
    /**
     * An image without a cover adds an empty segment, e.g. covers "a", none, "b" give "a||b".
     */
    override fun invoke(row: List<SendImg>): Any =
        row.joinToString("|") { it.cover.orEmpty() }
}
