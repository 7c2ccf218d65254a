/*
 * A disposal result whose dispose method is empty, so disposing the effect releases nothing.
 */
package com.talterex.axe.ui.share

import androidx.compose.runtime.DisposableEffectResult

class TypographyLayoutDisposeResult : DisposableEffectResult {

    override fun dispose() {

    }
}
