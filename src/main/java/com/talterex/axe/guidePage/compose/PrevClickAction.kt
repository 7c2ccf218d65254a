/*
 * Scrolls the guide pager back one page, with Prev disabled while the scroll animates.
 */
package com.talterex.axe.guidePage.compose

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PrevClickAction(
    private val scope: CoroutineScope,
    private val dialog: AXGuidePageComposeDialog,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            dialog.setPrevClickable(false)
            // This call suspends until the scroll animation finishes, so re-enabling waits for it.
            pagerState.animateScrollToPage(pagerState.currentPage - 1)
            dialog.setPrevClickable(true)
        }
    }
}
