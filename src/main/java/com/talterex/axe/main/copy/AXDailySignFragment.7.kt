package com.talterex.axe.main.copy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.copy.tools.calculateSpanBasedDimensions
import com.talterex.axe.ui.AXRadiusImageDp

/**
 * 内容卡片样式3：左侧封面图，右侧标题与简介
 */
@Composable
fun ContentItem3Card(item: DailySignViewModel.ContentItem) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // toInt truncates the pixel width. At 360 dp and density 3, 1080 × 0.77 = 831.6 gives 831 px.
    val configuration = LocalConfiguration.current

    // 可用宽度为屏幕宽度的77%（像素）
    val containerWidth = with(density) {
        (configuration.screenWidthDp.dp.toPx() * 0.77F).toInt()
    }

    // 使用工具类计算尺寸
    val (cardWidth, cardHeight) = calculateSpanBasedDimensions(
        1,
        12,
        3f,
        containerWidthPx = containerWidth
    )

    // The top byte is alpha. 0x79 is about 47% opaque and 0xB3 is about 70%.
    val bgColor = Color(0x79EBEBF1)
    val titleColor = Color(0xFF333333)
    val introColor = Color(0xB3999999)

    Row(
        modifier = Modifier
            .width(cardWidth)
            .height(cardHeight)
            .background(bgColor)
            .clip(RoundedCornerShape(2.dp))
            .clickable {
                handleDailyCardClick(context, item)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(8.dp))

        // 图片比例
        val imgSize = cardHeight * 0.89F

        // 封面图（左侧）
        Box(
            modifier = Modifier.size(imgSize, imgSize),
            contentAlignment = Alignment.Center
        ) {
            // The cover is a square whose side is 89% of the card height, so a card 80.dp tall
            // gets a 71.2.dp cover with space above and below it.
            AXRadiusImageDp(
                item.cover,
                imgSize,
                height = imgSize,
                radiusDp = 2.dp,
                modifier = Modifier.fillMaxSize()
            )

            // 会员权限角标
            when (item.view_permission) {
                // A view_permission of 1 shows the VIP corner badge and 2 shows the SVIP badge.
                // Any other value shows none. The badge comes after the cover in the Box, so it is
                // drawn on top of it.
                1 -> Image(
                    painter = painterResource(R.drawable.icon_fenlei_vip),
                    contentDescription = "VIP图标",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.TopStart)
                        .padding(2.dp)
                )
                2 -> Image(
                    painter = painterResource(R.drawable.icon_fenlei_svip),
                    contentDescription = "SVIP图标",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.TopStart)
                        .padding(2.dp)
                )
                else -> {}
            }
        }

        // 文字区域（右侧）
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the title take only the width left over after the free badge. A
                // long title is cut to one line with an ellipsis instead of pushing the badge out,
                // and a null title shows as empty.
                Text(
                    text = item.title ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 6.dp),
                    color = titleColor,
                    fontSize = 14.sp,
                    fontFamily = FontFamily.SansSerif,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // 普通会员（非超级会员）显示限免标识
                if (AXUserManager.isMember() && !AXUserManager.isSuperMember()
                    && item.limit_view_permission == 1
                ) {
                    Image(
                        painter = painterResource(R.drawable.icon_fenlei_free),
                        contentDescription = "限免图标",
                        modifier = Modifier.size(30.dp, 12.dp)
                    )
                }
            }

            // A null intro shows as an empty line, still placed 8.dp below the title row.
            Text(
                text = item.intro ?: "",
                modifier = Modifier.padding(top = 8.dp),
                color = introColor,
                fontSize = 11.sp,
                fontFamily = FontFamily.SansSerif,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
