/*
 * Boolean callback that writes each value it receives into the activity's likeBtnIsShow flag.
 */
package com.talterex.axe.desktopWidget

internal class AXWidgetThemeDetailsActivityLikeBtnIsShow(
  private val activity: AXWidgetThemeDetailsActivity,
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean): Unit {
      activity.likeBtnIsShow = it
          }
          }
