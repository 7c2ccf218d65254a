/*
 * Runs once the header bitmap is delivered: hides the activity's loading overlay and calls
 * setStatusBarDarkTheme with false; the bitmap itself is not read.
 */
package com.talterex.axe.collection

import android.graphics.Bitmap
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.base.utils.MyStatusBarUtils

internal class AXDetailCollectionNewActivityHeaderLoaded(private val activity: AXDetailCollectionNewActivity) :
    Function1<Bitmap, Unit> {
    override fun invoke(it: Bitmap) {
        activity.binding.loadingFrameLayout.isShow(false)
        MyStatusBarUtils.setStatusBarDarkTheme(activity, false)
    }
}
