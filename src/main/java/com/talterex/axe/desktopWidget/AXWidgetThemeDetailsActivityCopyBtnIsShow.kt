/*
 * Boolean callback that writes each value it receives into the activity's copyBtnIsShow flag.
 */
package com.talterex.axe.desktopWidget

internal class AXWidgetThemeDetailsActivityCopyBtnIsShow(
  private val activity: AXWidgetThemeDetailsActivity,
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean): Unit {
      activity.copyBtnIsShow = it
          }
          }
