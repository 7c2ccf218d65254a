/*
 * Supplies the pager's page count, which is the number of image URLs.
 */
package com.talterex.axe.main.found

private class PageCount(
    private val imageUrls: List<String>
)  : () -> Int {
    override fun invoke(): Int {
        return imageUrls.size
    }
}
