/*
 * Draws a 56 dp top bar with a tinted back icon at the start and a centered fixed title, passing
 * the icon's clicks to the supplied callback.
 */
package com.talterex.axe.main.found

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talterex.axe.R
import com.talterex.axe.compose.AxeTheme

class TodaySendWhatTopBar(private val onBack: () -> Unit) {

    /**
     * Declared as a RowScope extension, so it can only be called from inside a Row.
     */
    @Composable
    fun RowScope.Content() {
        // The box fills the width, so the title centers on the whole bar rather than beside the
        // icon; the icon is sized to 32 dp before padding, so the 8 dp inset comes out of that
        // size, and clickable follows padding, so the inset area is not tappable.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // 返回按钮
            Icon(
                painter = painterResource(R.drawable.icon_today_what_back),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(32.dp)
                    .padding(start = 8.dp)
                    .clickable(onClick = onBack),
                tint = AxeTheme.colors.textPrimary
            )

            // 标题
            Text(
                text = "今天发什么",
                modifier = Modifier.align(Alignment.Center),
                color = AxeTheme.colors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
