/*
 * Pairs a benefit label with a drawable resource id for one row.
 */
package com.talterex.axe.search.adapter

data class AXVipBenefit(val title: String, val image: Int)
