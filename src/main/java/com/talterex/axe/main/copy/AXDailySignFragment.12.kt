package com.talterex.axe.main.copy

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.copy.tools.calculateSpanBasedDimensions
import com.talterex.axe.ui.AXRadiusImageDp

/**
 * Card for one content item. The cover is a square whose side is the width computed from the span
 * settings, and the card fills the height its parent allows.
 */
@Composable
fun ContentItem8Card(
    item: DailySignViewModel.ContentItem
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // The container width is 77% of the screen width in pixels, truncated to an Int. For example,
    // 360dp at density 3 gives 1080 px, and 1080 × 0.77 = 831.6, which becomes 831.
    val configuration = LocalConfiguration.current

    // 计算尺寸
    val (width, height) = calculateSpanBasedDimensions(
        spanCount = 3,          // 列数
        spanIndex = 4,          // 当前列
        aspectRatio = 4f,       // 宽高比 W/H
        // 屏幕宽度(像素)的 77%
        containerWidth = (with(density) { configuration.screenWidthDp.dp.toPx() } * 0.77f).toInt()
    )



    // 卡片主体
    Box(
        modifier = Modifier
            .width(width)
            .fillMaxHeight()
            .clickable {
                // The click uses the context read from LocalContext during composition.
                handleDailyCardClick(context, item)
            },
        contentAlignment = Alignment.Center
    ) {

        // 内容卡片内容部分
        Column(
            modifier = Modifier
                .then(
                    Modifier
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 封面图片
            Box(
                modifier = Modifier
                    .size(width, width),
                contentAlignment = Alignment.Center // 确保内容居中
            ) {
                // 封面图片
                AXRadiusImageDp(
                    item.cover,
                    width,
                    height = width,
                    borderWidth = Dp(2f),
                    modifier = Modifier.fillMaxSize()
                )

                // VIP/SVIP图标
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(
                            start = Dp(2f),
                            end = Dp(0f),
                            top = Dp(0f),
                            bottom = Dp(2f)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A view_permission of 1 shows the VIP badge and 2 the SVIP badge; any other
                    // value shows no badge. The badge sits at the cover's bottom start, inset 2dp.
                    when (item.view_permission) {
                        1 -> {
                            Image(
                                painter = painterResource(id = R.drawable.icon_fenlei_vip),
                                contentDescription = "VIP图标",
                                modifier = Modifier.size(12.dp)
                            )
                        }
                        2 -> {
                            Image(
                                painter = painterResource(id = R.drawable.icon_fenlei_svip),
                                contentDescription = "SVIP图标",
                                modifier = Modifier.size(12.dp)
                            )
                        }

                        else -> {}
                    }
                }

                // 限免图标
                if (AXUserManager.isMember() && !AXUserManager.isSuperMember() && item.limit_view_permission == 1) {
                    // The limited-free badge shows only for members who are not super members, and
                    // only when limit_view_permission is 1; it sits at the cover's top end.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            ,
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_fenlei_free_1),
                            contentDescription = "限免图标",
                            modifier = Modifier.size(27.dp, 10.dp)
                        )
                    }
                }
            }


            // A 4dp gap separates the cover from the title. A null title shows as empty, and long
            // titles are cut to two lines with an ellipsis.
            Spacer(modifier = Modifier.height(4.dp))

            // 标题
            Text(
                text = item.title ?: "",
                color = Color(0xFF666666),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
