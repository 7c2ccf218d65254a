/*
 * Moves the guide pager forward one page, or submits the collected data when on the final page.
 * Page index 3 is the last of the four pages PagerPageCount reports.
 */
package com.talterex.axe.guidePage.compose

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NextClickAction(
    private val pagerState: PagerState,
    private val dialog: AXGuidePageComposeDialog,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // The last page submits instead of paging forward
        if (pagerState.currentPage == 3) {
            dialog.submitGuideData()
            return
        }

        scope.launch {
            dialog.setNextClickable(false)
            // This call suspends until the scroll finishes, so Next is re-enabled only after the
            // page change completes.
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
            dialog.setNextClickable(true)
        }
    }
}
