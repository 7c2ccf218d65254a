/*
 * Wraps an optional list of AXCateItem entries, which may be null.
 */
package com.talterex.axe.bean

import com.talterex.axe.main.cate.AXCateItem

import java.util.ArrayList

data class AXDocumentCollection(
    val list: ArrayList<AXCateItem>?
)
