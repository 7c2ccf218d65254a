/*
 * Sends a new width and height to the setter callbacks only when they differ from the size
 * captured at construction.
 */
package com.talterex.axe.main.found

private class PreviewDialogScreenSizeChange(
    private val rawImageWidthPx: Int,
    private val rawImageHeightPx: Int,
    private val setRawImageWidthPx: (Int) -> Unit,
    private val setRawImageHeightPx: (Int) -> Unit,
) : (Int, Int) -> Unit {

    override fun invoke(width: Int, height: Int) {
        // A change on either axis rewrites both, so a stored 100x200 followed by 100x250 sets 100
        // and 250.
        if (width != rawImageWidthPx || height != rawImageHeightPx) {
            setRawImageWidthPx(width)
            setRawImageHeightPx(height)
        }
    }
}
