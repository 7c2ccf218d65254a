/*
 * Lets the fragment's CopyFunnyScreen be rendered wherever a Content() call is expected.
 */
package com.talterex.axe.main.home.copyfunny

import androidx.compose.runtime.Composable

class AXCopyFunnyFragmentScreenContent(
    private val fragment: AXCopyFunnyFragment
) {

    @Composable
    fun Content() {
        fragment.CopyFunnyScreen()
    }
}
