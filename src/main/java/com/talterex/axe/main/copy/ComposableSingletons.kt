/*
 * Holds the shared composable lambda that draws the white retry label used as the error-state
 * button content.
 */
package com.talterex.axe.main.copy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposableSingletonsAXDailySignFragmentKt {
    // 重试按钮的文字内容
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = "重试",
            color = Color.White,
        )
    }
}
