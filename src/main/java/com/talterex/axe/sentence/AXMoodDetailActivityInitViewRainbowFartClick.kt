/*
 * Opens a RainbowFartDialog for the post's uuid with a callback attached, so a picked WOW text
 * updates this activity and post.
 */
package com.talterex.axe.sentence

import com.talterex.axe.bean.AXPost
import com.talterex.axe.main.home.square.dialog.RainbowFartDialog

internal class AXMoodDetailActivityInitViewRainbowFartClick(
  private val post: AXPost,
  private val activity: AXMoodDetailActivity,
) : Function0<Unit> {
  override fun invoke(): Unit {
    val rainbowFartDialog = RainbowFartDialog(post.uuid,
        AXMoodDetailActivityInitViewRainbowFartCallback(activity, post))
    rainbowFartDialog.show(activity.supportFragmentManager,"RainbowFartDialog")
  }
}
