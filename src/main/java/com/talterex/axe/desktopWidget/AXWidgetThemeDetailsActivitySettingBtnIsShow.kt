package com.talterex.axe.desktopWidget

/**
 * Stores the flag in settingBtnIsShow; nothing is redrawn here.
 */
internal class AXWidgetThemeDetailsActivitySettingBtnIsShow(
  private val receiver: AXWidgetThemeDetailsActivity,
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean): Unit {
      receiver.settingBtnIsShow = it
          }
          }
