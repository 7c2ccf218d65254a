/*
 * Callback contract for receiving a selected image as a Bitmap.
 */
package com.talterex.axe.common.config

import android.graphics.Bitmap

interface AXPostListImageDelegate {

    fun onSelectImage(bitmap: Bitmap)

}
