/*
 * Boolean callback that writes each value it receives into the activity's changeBtnIsShow flag.
 */
package com.talterex.axe.desktopWidget

internal class AXWidgetThemeDetailsActivityChangeBtnIsShow(
  private val activity: AXWidgetThemeDetailsActivity,
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean): Unit {
      activity.changeBtnIsShow = it
          }
          }
