package com.talterex.axe.main.copy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.compose.AxeTheme
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.copy.tools.calculateSpanBasedDimensions
import com.talterex.axe.ui.AXRadiusImageDp

// Daily sign content card: sized from the screen width, opens the item on tap,
// and shows the cover image, the permission badges and the title.
@Composable
fun ContentItem5Card(
    item: DailySignViewModel.ContentItem
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // The screen width is converted from dp to pixels here because the sizing helper is given a
    // pixel count.
    val screenWidthPx = with(density) { screenWidth.toPx() }
    // The width handed on is 77% of the screen in pixels, truncated to Int; a 1080 px screen gives
    // 831 (from 831.6). The returned pair is used as Dp below.
    val (cardWidth, cardHeight) = calculateSpanBasedDimensions(
        columnCount = 2,
        spanSize = 6,
        cardRatio = 3.0f,
        screenWidth = (screenWidthPx * 0.77f).toInt()
    )

    val defaultBackgroundColor = Color(0xFFF5F5F5)
    val defaultTextColor = Color(0xFF333333)
    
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
                .background(AxeTheme.colors.contentThemeColor3)
        ) {
            // 显示限免图标（当用户是会员但不是超级会员，且item为限免时）
            val isLimitFree = AXUserManager.isMember() && 
                    !AXUserManager.isSuperMember() && 
                    item.limit_view_permission == 1
            
            // The badge is declared before the Row, so where they overlap the Row content draws
            // over it. It shows only for a member who is not a super member, and only when
            // limit_view_permission is 1.
            if (isLimitFree) {
                Image(
                    painter = painterResource(id = com.talterex.axe.R.drawable.icon_fenlei_free_1),
                    contentDescription = "限免图标",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(35.dp, 13.dp)
                )
            }
            
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // 左侧图标容器
                val iconSize = cardWidth.value * 0.36f
                // The icon is 36% of the card width, so a 150 dp card gives a 54 dp icon. A radius
                // of half that size (27 dp) makes the cover a full circle.
                Box(
                    modifier = Modifier
                        .size(iconSize.dp)
                        .background(Color(0xFFF0F0F0), CircleShape)
                ) {
                    // 实际图标
                    AXRadiusImageDp(
                        data = item.cover,
                        width = iconSize.dp,
                        height = iconSize.dp,
                        radius = (iconSize * 0.5f ).dp,
                        modifier = Modifier.fillMaxSize()
                    )
                    
                    // 在底部贴图标显示内容的权限等级
                    if (item.view_permission == 1) {
                        // These badges are declared after the cover, so they draw on top of it. A
                        // view_permission of 1 or 2 picks the badge; any other value shows none.
                        Image(
                            painter = painterResource(id = com.talterex.axe.R.drawable.icon_fenlei_vip_1),
                            contentDescription = "VIP图标",
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .size(12.dp)
                        )
                    } else if (item.view_permission == 2) {
                        Image(
                            painter = painterResource(id = com.talterex.axe.R.drawable.icon_fenlei_svip_1),
                            contentDescription = "SVIP图标",
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .size(12.dp)
                        )
                    } 
                }
                
                // 中间间距
                Spacer(modifier = Modifier.width(4.dp))
                
                // 右侧标题
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth()
                ) {
                    // A null title shows as empty text. The weighted Box limits the text to the
                    // width left over, so a long title is cut to one line with an ellipsis.
                    Text(
                        text = item.title ?: "",
                        modifier = Modifier.wrapContentWidth(),
                        color = Color(0xFF666666),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
