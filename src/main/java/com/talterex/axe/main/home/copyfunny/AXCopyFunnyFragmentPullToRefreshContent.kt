/*
 * Wraps a composable lambda in a class so that Content() can invoke it later.
 */
package com.talterex.axe.main.home.copyfunny

import androidx.compose.runtime.Composable

class AXCopyFunnyFragmentPullToRefreshContent(
    private val content: @Composable () -> Unit
) {

    @Composable
    fun Content() {
        content()
    }
}
