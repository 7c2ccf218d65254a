/*
 * Passes the config callback a copy of the current page config whose font color comes from the
 * picked color model.
 */
package com.talterex.axe.ui.share

import androidx.compose.runtime.State

import com.talterex.axe.share.config.font.AXFontColorModel

private class FontColorFragmentChangeListener(
    private val onConfigChangeState: State<(SinglePageConfig) -> Unit>,
    private val configState: State<SinglePageConfig>
) : (AXFontColorModel) -> Unit {
    override fun invoke(colorModel: AXFontColorModel) {
        // Reading both states here, not at construction, picks up their latest values.
        onConfigChangeState.value(configState.value.copy(fontColor = colorModel.color))
    }
}
