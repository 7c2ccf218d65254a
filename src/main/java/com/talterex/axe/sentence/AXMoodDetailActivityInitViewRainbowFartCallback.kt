/*
 * Runs with the WOW text chosen in the dialog: shows it, reveals the rainbow layout and raises the
 * post's WOW count by one before relabelling.
 */
package com.talterex.axe.sentence

import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.bean.AXPost

internal class AXMoodDetailActivityInitViewRainbowFartCallback(
  private val activity: AXMoodDetailActivity,
  private val post: AXPost,
) : Function1<String, Unit> {
  override fun invoke(wowText: String): Unit {
    activity.showWowText(wowText)
    activity.headerBinding.rainbowLayout.isShow(true)
    // "4" becomes "5"; a null cntWow becomes the string "null", and non-numeric text throws
    // NumberFormatException.
    post.cntWow = post.cntWow?.toInt()?.plus(1).toString()
    activity.headerBinding.wowRainbow.text="${post.cntWow}个WOW"
  }
}
