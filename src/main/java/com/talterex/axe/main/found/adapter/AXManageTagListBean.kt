/*
 * Pairs a section title with the tags listed under it.
 */
package com.talterex.axe.main.found.adapter

import java.util.ArrayList

data class AXManageTagListBean(
    val title: String,
    val list: ArrayList<AXTagBean>
)
