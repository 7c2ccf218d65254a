/*
 * Hides the download-type selection by setting the shared visibility flag to false when invoked.
 */
package com.talterex.axe.main.found

import androidx.compose.runtime.MutableState

private class CloseDownloadSelection(
    private val showDownloadSelection: MutableState<Boolean>
)  : () -> Unit {
    override fun invoke() {
        showDownloadSelection.value = false
    }
}
