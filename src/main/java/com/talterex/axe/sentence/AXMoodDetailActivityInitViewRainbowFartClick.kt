package com.talterex.axe.sentence

import com.talterex.axe.bean.AXPost
import com.talterex.axe.main.home.square.dialog.RainbowFartDialog

internal class AXMoodDetailActivityInitViewRainbowFartClick(
  private val `$post`: AXPost,
  private val `this$0`: AXMoodDetailActivity,
) : Function0<Unit> {
  override fun invoke(): Unit {
    // The callback updates the header text and this post's wow count in place when the dialog
    // reports back.
    val rainbowFartDialog = RainbowFartDialog(`$post`.uuid,
        AXMoodDetailActivityInitViewRainbowFartCallback(`this$0`, `$post`))
    rainbowFartDialog.show(`this$0`.supportFragmentManager,"RainbowFartDialog")
  }
}
