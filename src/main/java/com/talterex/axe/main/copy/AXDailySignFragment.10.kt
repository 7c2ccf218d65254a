package com.talterex.axe.main.copy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.compose.AxeTheme
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.copy.tools.calculateSpanBasedDimensions
import com.talterex.axe.ui.AXRadiusImageDp

/**
 * Daily sign card, sized from 77% of the screen width, laid out two per row with a 6dp gap.
 */
@Composable
fun ContentItem6Card(item: DailySignViewModel.ContentItem) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val itemsPerRow = 2
    val gap = 6
    // Passed straight to calculateSpanBasedDimensions, which turns it into the card height.
    val aspectRatio = 7.2f

    // 获取容器宽度（非完整屏幕宽度）
    val containerWidth = with(density) { configuration.screenWidthDp.dp.toPx() * 0.77f }.toInt()

    // 计算卡片尺寸（基于容器宽度）
    val (cardWidth, cardHeight) = calculateSpanBasedDimensions(
        spanCount = itemsPerRow,
        spaceInDp = gap,
        aspectRatio = aspectRatio,
        itemContainerWidthPx = containerWidth
    )
    val overlayColor = Color(0x60EBEBF1)
    // Cover corners use 4dp while the card itself uses 2dp.
    val imageRadius = 4.dp
    Card(
        modifier = Modifier
            .size(cardWidth, cardHeight)
            .clickable {
                // The whole card is the tap target; the item and context go unchanged to
                // handleDailyCardClick.
                handleDailyCardClick(context, item)
            },
        shape = RoundedCornerShape(2.dp),
        elevation = 0.dp
    ) {
        // The Box stacks the centred Column and the free badge; the badge is drawn last, so it
        // sits over the cover in the top-end corner.
        Box(
            modifier = Modifier.fillMaxSize().background(AxeTheme.colors.contentThemeColor3),
            contentAlignment = Alignment.TopStart,
        ) {
            // 卡片内容
            Column(modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally){
                // The cover is a square 86% of the card width, so a 150dp card gets a 129dp image;
                // cardWidth is in dp, so its raw value is scaled and turned back into dp.
                var sizeDp = cardWidth.value * 0.86f
                Box(modifier = Modifier.size(sizeDp.dp), contentAlignment = Alignment.Center) {
                    AXRadiusImageDp(
                        item.cover, sizeDp.dp, height = sizeDp.dp, radius = imageRadius, modifier = Modifier.fillMaxSize())
                    // Badges are drawn after the cover inside the same square Box, so they overlay
                    // its bottom-start corner; any value other than 1 or 2 shows nothing.
                    when (item.view_permission) {
                        1 -> {
                            // VIP标识
                            Image(
                                painter = painterResource(R.drawable.icon_fenlei_vip_1),
                                contentDescription = "VIP图标",
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .size(12.dp)
                            )
                        }
                        2 -> {
                            // SVIP标识
                            Image(
                                painter = painterResource(R.drawable.icon_fenlei_svip_1),
                                contentDescription = "SVIP图标",
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .size(12.dp)
                            )
                        }

                        else -> {
                            // 无标识
                        }
                    }
                }

                // Keeps the one-line serif title 8dp below the cover.
                Spacer(Modifier.height(8.dp))
                // 标题
                Text(
                    text = item.title ?: "",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily.Serif
                )}
            // 限免标识，如果有的话
            if (item.limit_view_permission == 1 && AXUserManager.isMember() && !AXUserManager.isSuperMember()){
                // 限免标识。
                Image(
                    painter = painterResource(R.drawable.icon_fenlei_free_1),
                    contentDescription = "限免图标",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(27.dp,10.dp)
                )
            }
        }
    }
}
