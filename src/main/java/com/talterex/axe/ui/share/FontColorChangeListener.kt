/*
 * Turns a picked color model into a copy of the current page config with a new font color, and
 * passes that copy to the config callback.
 */
package com.talterex.axe.ui.share

import androidx.compose.runtime.State

import com.talterex.axe.share.config.font.AXFontColorModel

private class FontColorChangeListener(
    private val onConfigChangeState: State<(SinglePageConfig) -> Unit>,
    private val configState: State<SinglePageConfig>
) : (AXFontColorModel) -> Unit {
    override fun invoke(colorModel: AXFontColorModel) {
        // Both states are read on each call, so the latest callback and config are used.
        onConfigChangeState.value(configState.value.copy(fontColor = colorModel.color))
    }
}
