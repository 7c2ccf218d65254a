package com.talterex.axe.main.copy

import androidx.compose.runtime.MutableState

// Writes a new string into a Compose state holder that the daily sign screen reads.
private fun assignDailySignState(state: MutableState<String>, value: String) {
    // Compose re-runs any composable that reads this state after the write.
    state.value = value
}
