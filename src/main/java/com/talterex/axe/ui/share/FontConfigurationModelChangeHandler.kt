/*
 * Maps a chosen font model to its typeface through the share config manager, then sends the config
 * callback an updated copy of the current page config.
 */
package com.talterex.axe.ui.share

import com.talterex.axe.share.config.AXShareConfigManager
import androidx.compose.runtime.State

import com.talterex.axe.share.config.font.AXFontModel

private class FontConfigurationModelChangeHandler(
    private val onConfigChangeState: State<(SinglePageConfig) -> Unit>,
    private val currentConfigState: State<SinglePageConfig>
) : (AXFontModel) -> Unit {
    override fun invoke(model: AXFontModel) {
        val newTypeface = AXShareConfigManager.getTypeface(model)
        // Both fields change in one copy, so they stay paired.
        onConfigChangeState.value(currentConfigState.value.copy(typeface = newTypeface, font = model))
    }
}
