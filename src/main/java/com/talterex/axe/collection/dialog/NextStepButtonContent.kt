package com.talterex.axe.collection.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

// Content of the "next step" button
internal val nextStepButtonContent: @Composable RowScope.() -> Unit = {
    Text("下一步", color = Color.White, fontSize = 16.sp)
}
