package com.talterex.axe.desktopWidget

/**
 * Stores the flag in likeBtnIsShow; nothing is redrawn here.
 */
internal class AXWidgetThemeDetailsActivityLikeBtnIsShow(
  private val receiver: AXWidgetThemeDetailsActivity,
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean): Unit {
      receiver.likeBtnIsShow = it
          }
          }
