package com.talterex.axe.desktopWidget

/**
 * Stores the flag in changeBtnIsShow; nothing is redrawn here.
 */
internal class AXWidgetThemeDetailsActivityChangeBtnIsShow(
  private val receiver: AXWidgetThemeDetailsActivity,
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean): Unit {
      receiver.changeBtnIsShow = it
          }
          }
