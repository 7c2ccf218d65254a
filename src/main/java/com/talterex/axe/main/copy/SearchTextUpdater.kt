/*
 * Exposes writes to the search text state as a one-argument callback.
 */
package com.talterex.axe.main.copy

import androidx.compose.runtime.MutableState

internal class SearchTextUpdater(
    private val searchText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        searchText.value = value
    }
}
