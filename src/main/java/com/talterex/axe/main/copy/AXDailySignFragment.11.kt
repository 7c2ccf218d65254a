package com.talterex.axe.main.copy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.copy.tools.calculateSpanBasedDimensions
import com.talterex.axe.ui.AXRadiusImageDp

// Card sized from the screen width, showing the cover image with the title over it;
// a click hands the item to handleDailyCardClick.
@Composable
fun ContentItem7Card(
    item: DailySignViewModel.ContentItem
) {
    // Read here because the click lambda is not composable and cannot read LocalContext itself.
    val context = LocalContext.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // toPx() needs a Density receiver, so the width handed on is in pixels. Example: 360dp at
    // density 3.0 gives 1080px, times 0.77 is 831.6, truncated to 831.
    val (cardWidth, cardHeight) = with(density) {
        // Despite its name, this value is in pixels.
        val screenWidthDp = Dp(configuration.screenWidthDp.toFloat()).toPx()
        // Available width is 77% of the screen width in pixels
        val availableWidth = (screenWidthDp * 0.77f).toInt()
        calculateSpanBasedDimensions(
            span = 1,
            screenWidthDp = 12,
            aspectRatio = 2.5f,
            availableWidth = availableWidth
        )
    }
    // clip comes before clickable so the click ripple stays inside the rounded corners.
    Box(
        modifier = Modifier
            .size(cardWidth,cardHeight)
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                handleDailyCardClick(context, item)
            },
        contentAlignment = Alignment.Center
    ) {
        // Background image
        AXRadiusImageDp(
            model = item.cover_horizontal,
            width = cardWidth,
            height = cardHeight,
            radius = 4.dp,
            modifier = Modifier.fillMaxSize()
        )
        // Title text
        Text(
            text = item.title ?: "",
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

    }
}
