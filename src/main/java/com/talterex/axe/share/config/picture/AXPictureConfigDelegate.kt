/*
 * Callback contract for receiving the bitmap of a chosen picture.
 */
package com.talterex.axe.share.config.picture

import android.graphics.Bitmap

interface AXPictureConfigDelegate {
    fun onSelectPicture(bitmap: Bitmap)
}
