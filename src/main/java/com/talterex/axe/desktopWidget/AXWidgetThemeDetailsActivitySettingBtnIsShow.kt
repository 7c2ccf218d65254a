/*
 * Boolean callback that writes each value it receives into the activity's settingBtnIsShow flag.
 */
package com.talterex.axe.desktopWidget

internal class AXWidgetThemeDetailsActivitySettingBtnIsShow(
  private val activity: AXWidgetThemeDetailsActivity,
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean): Unit {
      activity.settingBtnIsShow = it
          }
          }
