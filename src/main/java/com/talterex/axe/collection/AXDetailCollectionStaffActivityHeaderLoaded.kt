/*
 * Runs once the header bitmap has loaded. It hides the loading frame and turns off the dark status
 * bar theme; the bitmap itself is not used.
 */
package com.talterex.axe.collection

import android.graphics.Bitmap

import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.base.utils.MyStatusBarUtils

internal class AXDetailCollectionStaffActivityHeaderLoaded(
  private val activity: AXDetailCollectionStaffActivity,
) : Function1<Bitmap, Unit> {
  public override operator fun invoke(it: Bitmap) {
    activity.binding.loadingFrameLayout?.isShow(false) 
    MyStatusBarUtils.setStatusBarDarkTheme(activity, false) 
  }
}
