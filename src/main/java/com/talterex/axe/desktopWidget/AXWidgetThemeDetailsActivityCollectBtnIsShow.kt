/*
 * Boolean callback that writes each value it receives into the activity's collectBtnIsShow flag.
 */
package com.talterex.axe.desktopWidget

internal class AXWidgetThemeDetailsActivityCollectBtnIsShow(
  private val activity: AXWidgetThemeDetailsActivity,
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean): Unit {
      activity.collectBtnIsShow = it
          }
          }
