/*
 * Draws one row of the left category list as a 50 dp full-width box that reports clicks with its
 * index and item. The row whose index equals selectedIndex gets the primary background, a 3 by 22
 * dp blue bar at its left edge and larger, medium-weight blue text. Every other row uses the
 * tertiary text colour on the contentThemeColor3 background.
 */
package com.talterex.axe.main.copy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talterex.axe.compose.AxeTheme
import com.talterex.axe.main.DailySignViewModel

internal class LeftCategoryItemContent(
    private val items: List<DailySignViewModel.ClassificationLeftBean>,
    private val selectedIndex: Int,
    private val onItemClick: (Int, DailySignViewModel.ClassificationLeftBean) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // selectedIndex is fixed when the instance is built, so the highlight moves only when a
        // new instance gets a new index.
        val isSelected = index == selectedIndex
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clickable { onItemClick(index, item) }
                .background(
                    if (isSelected) AxeTheme.colors.backgroundPrimary else AxeTheme.colors.contentThemeColor3
                ),
            contentAlignment = Alignment.Center,
        ) {
            if (isSelected) {
                // Only the selected row draws the indicator bar, placed at the centre-start of the
                // row.
                Box(
                    modifier = Modifier
                        .width(3.dp)
                        .height(22.dp)
                        .background(Color(0xFF4C94FF))
                        .clip(RoundedCornerShape(10.dp))
                        .align(Alignment.CenterStart),
                )
            }

            // The outer box's contentAlignment keeps the text centred in the row.
            Text(
                text = item.name,
                color = if (isSelected) Color(0xFF4C94FF) else AxeTheme.colors.textTertiary,
                fontSize = if (isSelected) 17.sp else 15.sp,
                fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
            )
        }
    }
}
