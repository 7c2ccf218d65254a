/*
 * Shows the download-type selection by setting the shared visibility flag to true when invoked.
 */
package com.talterex.axe.main.found

import androidx.compose.runtime.MutableState

private class OpenDownloadSelection(
    private val showDownloadSelection: MutableState<Boolean>
)  : () -> Unit {
    override fun invoke() {
        showDownloadSelection.value = true
    }
}
