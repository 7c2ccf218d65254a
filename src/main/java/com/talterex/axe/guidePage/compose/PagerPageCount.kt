/*
 * Supplies a fixed count of four pages for the guide pager.
 */
package com.talterex.axe.guidePage.compose

internal object PagerPageCount : () -> Int {
    override fun invoke(): Int = 4
}
