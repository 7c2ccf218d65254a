/*
 * Sends the config callback the current page config copied with a new color index.
 */
package com.talterex.axe.ui.share

import androidx.compose.runtime.State

private class FontColorIndexChangeListener(
    private val onConfigChangeState: State<(SinglePageConfig) -> Unit>,
    private val configState: State<SinglePageConfig>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onConfigChangeState.value(configState.value.copy(colorIndex = index))
    }
}
