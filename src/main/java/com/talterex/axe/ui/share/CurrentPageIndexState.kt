/*
 * Each call creates a new Compose state holding page index 0, not one shared instance.
 */
package com.talterex.axe.ui.share

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CurrentPageIndexState : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> = mutableStateOf(0)
}
