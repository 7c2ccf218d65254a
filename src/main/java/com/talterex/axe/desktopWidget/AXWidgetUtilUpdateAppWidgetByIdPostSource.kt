/*
 * Stateless singleton function that maps an AXWidgetStringConfigItem to its value as a
 * CharSequence.
 */
package com.talterex.axe.desktopWidget

import com.talterex.axe.bean.AXWidgetStringConfigItem

internal object AXWidgetUtilUpdateAppWidgetByIdPostSource : (AXWidgetStringConfigItem) -> CharSequence {
    override fun invoke(it: AXWidgetStringConfigItem): CharSequence = it.value
}
