/*
 * Works like the non-nested result: dispose is empty and releases nothing when the effect is
 * disposed.
 */
package com.talterex.axe.ui.share

import androidx.compose.runtime.DisposableEffectResult

class TypographyLayoutNestedDisposeResult : DisposableEffectResult {

    override fun dispose() {

    }
}
