/*
 * Opens a RainbowFartDialog for the post's uuid with no callback, so nothing in the activity or
 * post changes from it.
 */
package com.talterex.axe.sentence

import com.talterex.axe.bean.AXPost
import com.talterex.axe.main.home.square.dialog.RainbowFartDialog

internal class AXMoodDetailActivityInitViewShowRainbowFart(
  private val post: AXPost,
  private val activity: AXMoodDetailActivity,
) : Function0<Unit> {
  override fun invoke(): Unit {
    val rainbowFartDialog = RainbowFartDialog(post.uuid)
    rainbowFartDialog.show(activity.supportFragmentManager,"RainbowFartDialog")
  }
}
