/*
 * Every call creates a new, independent Compose boolean state with false as its start.
 */
package com.talterex.axe.ui.share

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ShowRandomSortDialogState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
