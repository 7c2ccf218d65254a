package com.talterex.axe.main.copy

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.copy.tools.calculateSpanBasedDimensions
import com.talterex.axe.ui.AXRadiusImageDp

// Daily card composable that lays out one content item:
// cover image, membership badges, title and intro text.
@Composable
fun ContentItem1Card(item: DailySignViewModel.ContentItem) {
    val image_radius = 6.dp
    // Used for the start and end insets and as the free tag's height.
    val padding = 12.dp
    // Shared by the badge's top inset and the spacer between title and intro.
    val top_padding = 4.dp
    val gap = 16.dp
    
    // 根据屏幕宽度计算列表卡片的实际尺寸
    val context = LocalContext.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Card width is 77% of the screen width in pixels, truncated by toInt(). For example, a 360dp
    // screen at density 3 gives 1080px × 0.77 = 831.6, which becomes 831.
    val effectiveWidthPx = with(density) { (configuration.screenWidthDp.dp.toPx() * 0.77f).toInt() }
    // The returned pair sizes both the outer Box and the cover image, so the two always match.
    val (itemWidth, itemHeight) = calculateSpanBasedDimensions(
        spanCount = 1,
        spacingDp = 12,
        ratio = 5.8f,
        widthPx = effectiveWidthPx
    )
    
    // Modifier order matters here. Clipping before clickable keeps the touch ripple inside the
    // rounded corners. Swapping the two would let it draw square.
    Box(
        modifier = Modifier
            .size(itemWidth, itemHeight)
            .clip(RoundedCornerShape(image_radius))
            .clickable { handleDailyCardClick(context, item) },
        contentAlignment = Alignment.Center
    ) {
        // 背景图片，使用计算好的尺寸
        AXRadiusImageDp(
            imageUrl = item.cover_horizontal,
            widthDp = itemWidth,
            heightDp = itemHeight,
            radiusDp = image_radius,
            modifier = Modifier.fillMaxSize()
        )
        
        // VIP/SVIP视图权益图标，左上角

        // 如果照片为vip或svip内容，那么标注会员图标
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = padding, top = top_padding),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only 1 and 2 draw a badge. Any other value, including 0, leaves this corner Box
            // empty.
            when (item.view_permission) {
                1 -> {
                    // VIP图标
                    Image(
                        painter = painterResource(R.drawable.icon_fenlei_vip),
                        contentDescription = "VIP图标",
                        modifier = Modifier.size(20.dp)
                    )
                }
                2 -> {
                    // SVIP图标
                    Image(
                        painter = painterResource(R.drawable.icon_fenlei_svip),
                        contentDescription = "SVIP图标",
                        modifier = Modifier.size(20.dp)
                    )
                }
                // 其他值不显示图标
            }
        }

        // 标题和简介，左下角
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = padding, end = padding, top = gap, bottom = gap)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // 标题和会员标签在同一行
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Title
                    Text(
                        text = item.title ?: "",
                        modifier = Modifier.padding(end = 6.dp),
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.SansSerif,
                        maxLines = 1,
                    )
                    
                    // 限免标签，紧跟在标题后面
                    if (AXUserManager.isMember() && !AXUserManager.isSuperMember() && item.limit_view_permission == 1) {
                        // The free tag appears only for members who are not super members, and
                        // only when limit_view_permission is 1. Its height reuses padding, so it
                        // is 30×12dp. Changing padding also resizes the tag.
                        Image(
                            painter = painterResource(R.drawable.icon_fenlei_free),
                            contentDescription = "限免图标",
                            modifier = Modifier.size(width = 30.dp, height = padding)
                        )
                    }
                }
                
                // This 4dp gap reuses top_padding, the badge's top inset. Changing one changes the
                // other.
                Spacer(modifier = Modifier.height(top_padding))
                
                // Subtitle
                Text(
                    text = item.intro ?: "",
                    color = Color(0xBFFFFFFF),
                    fontSize = 10.sp,
                    fontFamily = FontFamily.SansSerif,
                    maxLines = 1
                )
            }
        }
    }
}
