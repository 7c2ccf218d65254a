/*
 * Function object returning the display field of an AXWidgetStringConfigItem as a CharSequence.
 */
package com.talterex.axe.desktopWidget

import com.talterex.axe.bean.AXWidgetStringConfigItem

internal object AXWidgetThemeDetailsActivitySourceItemDisplayName : (AXWidgetStringConfigItem) ->
    CharSequence {
  override fun invoke(it: AXWidgetStringConfigItem): CharSequence = it.display
}
