/*
 * Groups post collections under a title, with their total count as text.
 */
package com.talterex.axe.main.found.adapter

import com.talterex.axe.bean.AXPostCollection

import java.util.ArrayList

data class AXManageCollectionListBean(
    val title: String,
    val allNum: String,
    val list: ArrayList<AXPostCollection>
)
