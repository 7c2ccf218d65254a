package com.talterex.axe.main.copy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.compose.AxeTheme
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.copy.tools.calculateSpanBasedDimensions

// Draws one daily sign card, with its membership and permission badges and its title.
@Composable
fun ContentItem4Card(item: DailySignViewModel.ContentItem) {
        val context = LocalContext.current
        val density = LocalDensity.current
        val configuration = LocalConfiguration.current

        val screenWidthDp = configuration.screenWidthDp.dp
        // The width is converted to pixels. For example, 360dp at density 3 gives 1080px, and 77%
        // of that is 831.6, truncated to 831.
        val screenWidthPx = with(density) { screenWidthDp.toPx() }
        // The card grid spans 77% of the screen width
        val targetWidthPx = (screenWidthPx * 0.77f).toInt()

        // Card size is derived from the truncated pixel width, so every card in the grid gets the
        // same size on a given screen.
        val (cardWidth, cardHeight) = calculateSpanBasedDimensions(
                2,
                6,
                3f,
                containerWidthPx = targetWidthPx
        )
        // The whole card is the click target. The click hands the current context and this item to
        // handleDailyCardClick.
        Card(
                modifier = Modifier
                        .size(cardWidth, cardHeight)
                        .clickable {
                                handleDailyCardClick(context, item)
                        },
                shape = RoundedCornerShape(2.dp),
                elevation = 0.dp
        ) {
                Box(
                        modifier = Modifier
                                .fillMaxSize()
                                .background(AxeTheme.colors.themeAccent1),
                        contentAlignment = Alignment.Center
                ) {
                        // The free badge shows only for members who are not super members, and
                        // only when limit_view_permission is 1. It sits in the top-right corner,
                        // overriding the Box's centre alignment.
                        if (AXUserManager.isMember() && !AXUserManager.isSuperMember() && item.limit_view_permission == 1) {
                                if (AXUserManager.isMember()) {
                                        Box(
                                                modifier = Modifier
                                                        .align(Alignment.TopEnd)
                                        ) {
                                                Image(
                                                        painter = painterResource(id = R.drawable.icon_fenlei_free_1),
                                                        contentDescription = "限免图标",
                                                        modifier = Modifier.size(35.dp, 13.dp)
                                                )
                                        }
                                }
                        }

                        // The Row fills the card and is drawn after the badge, so it covers the
                        // badge's area. It has no background, so the badge stays visible.
                        Row(
                                modifier = Modifier
                                        .fillMaxSize(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                        ) {

                                // view_permission 1 shows the VIP icon and 2 the SVIP icon. Any
                                // other value shows no icon, so the title is centred alone.
                                when (item.view_permission) {
                                        1 -> Image(
                                                painter = painterResource(id = R.drawable.icon_fenlei_vip),
                                                contentDescription = "VIP图标",
                                                modifier = Modifier
                                                        .size(20.dp)
                                                        .padding(end = 4.dp)
                                        )

                                        2 -> Image(
                                                painter = painterResource(id = R.drawable.icon_fenlei_svip),
                                                contentDescription = "SVIP图标",
                                                modifier = Modifier
                                                        .size(20.dp)
                                                        .padding(end = 4.dp)
                                        )
                                }
                                // A null title renders as empty text, so the row still lays out
                                // and any permission icon stays centred.
                                val title = item.title ?: ""
                                Text(
                                        text = title,
                                        modifier = Modifier.wrapContentWidth(),
                                        color = Color(0xFF333333),
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily.Serif
                                )
                        }
                }
        }
}
