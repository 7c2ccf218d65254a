/*
 * Returns an AXWidgetStringConfigItem's display text; used as the joinToString transform for
 * tvSource.
 */
package com.talterex.axe.desktopWidget

import com.talterex.axe.bean.AXWidgetStringConfigItem

internal object AXWidgetThemeDetailsActivitySourceDisplayName : (AXWidgetStringConfigItem) ->
    CharSequence {
  override fun invoke(it: AXWidgetStringConfigItem): CharSequence = it.display
}
