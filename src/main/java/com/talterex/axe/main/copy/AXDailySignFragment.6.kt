package com.talterex.axe.main.copy

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.copy.tools.calculateSpanBasedDimensions
import com.talterex.axe.ui.AXRadiusImageDp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ContentItem2Card(item: DailySignViewModel.ContentItem) {
    val context = LocalContext.current
    
    // 白色文字
    val textColor = Color(0xFFFFFFFF)
    
    // 使用公共函数计算内容项卡片尺寸
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp
    // Converted to pixels because the helper takes an integer pixel width, not Dp.
    val screenWidth = with(density) { screenWidthDp.toPx() }
    
    // The helper gets 77% of the screen width in pixels, split over two columns. For example, a
    // 400dp screen at density 2.75 is 1100px, so 847px is passed in.
    val cardWidthAndHeight = calculateSpanBasedDimensions(
        spanCount = 2,
        marginDp = 6,
        elevationDp = 6f,
        screenWidth = (screenWidth * 0.77f).toInt()  // 使用比例宽度
    )
    // The pair's first and second values are used directly as Dp for the card's width and height.
    val cardWidth = cardWidthAndHeight.first
    val cardHeight = cardWidthAndHeight.second
    
    // 内容项卡片容器Box
    Box(
        modifier = Modifier
            .size(cardWidth, cardHeight)
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(2.dp))
            .clickable {
                // The whole card is the tap target, not just the image or the title.
                handleDailyCardClick(context, item)
            },
        contentAlignment = Alignment.TopCenter
    ) {
        // 内容图片
        Box(
            modifier = Modifier
                .size(cardWidth, cardHeight)
                .clip(RoundedCornerShape(2.dp)),
            contentAlignment = Alignment.Center
        ) {
            // 使用公共的AXRadiusImage组件显示内容图片
            AXRadiusImageDp(
                src = item.cover,
                width = cardWidth,
                height = cardHeight,
                radius = 2.dp,
                modifier = Modifier.fillMaxSize()
            )
            
            // 显示限免标头（仅当会员非超级会员且limit_view_permission为1时）
            if (AXUserManager.isMember() && !AXUserManager.isSuperMember() && item.limit_view_permission == 1) {
                // The free badge appears only for members who are not super members and only when
                // limit_view_permission is 1.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.TopStart
                ) {
                    // 限免标签图标1（右上角）
                    Image(
                        painter = painterResource(id = R.drawable.icon_fenlei_free),
                        contentDescription = "限免图标",
                        modifier = Modifier.size(35.dp, 13.dp)
                    )
                }
            }
        }
        
        // 底部1/4高度的渐变条，居中显示会员图标（view_permission为1显示VIP图标，2显示SVIP图标）和标题
        Box(
            modifier = Modifier
                .width(cardWidth)
                .height(cardHeight * 0.25f)  // 图片高度的1/4
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF262626),
                            Color(0x00000000)
                        )
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // 显示会员图标
                if (item.view_permission == 1 || item.view_permission == 2) {
                    // Only view_permission 1 or 2 gets here. Other values show neither an icon nor
                    // the spacer, so the title is centred alone.
                    val iconRes = if (item.view_permission == 1) {
                        R.drawable.icon_fenlei_vip
                    } else {
                        R.drawable.icon_fenlei_svip
                    }
                    
                    val contentDescription = if (item.view_permission == 1) "VIP图标" else "SVIP图标"
                    
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = contentDescription,
                        modifier = Modifier.size(16.dp)
                    )
                    
                    Spacer(modifier = Modifier.width(8.dp)) // 图标与文字之间的间距
                }
                
                // 显示内容名称/标题
                Text(
                    text = item.title ?: "",
                    color = textColor,
                    fontSize = 14.sp, // 使用固定的字体大小
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Cancelling the earlier job first means only one hide is ever pending. Each new call restarts the
 * 5-second countdown instead of letting an older timer hide the bubble early.
 */
private fun scheduleHideHint(
    currentHintJob: Job?,
    setHintJob: (Job?) -> Unit,
    setShowHintBubble: (Boolean) -> Unit
) {
    // 取消之前的任务（如果存在）
    currentHintJob?.cancel()
    
    // 创建新的隐藏任务
    val newJob = CoroutineScope(Dispatchers.Main).launch {
        // The job runs on the main dispatcher, so setShowHintBubble is called on the main thread.
        delay(5000) // 5秒后隐藏
        setShowHintBubble(false)
    }
    
    // The job is stored so that the next call can cancel it.
    setHintJob(newJob)
}

private fun handleDailyCardClick(context: Context, item: DailySignViewModel.ContentItem) {
    // Only obj_type 0 opens the slogan detail. Every other value, including unknown ones, opens
    // the story detail.
    if (item.obj_type == 0L) {
        // 单句处理
        AXNavigationUtil.navigateTo(context, AXConstant.AXScheme.PATH_SLOGAN_ZEN_DETAIL, mapOf("slogan_id" to item.obj_id.toString()))
    } else {
        // 短故事处理
        AXNavigationUtil.navigateTo(context, AXConstant.AXScheme.PATH_STORY_ZEN_DETAIL, mapOf("story_id" to item.obj_id.toString()))
    }
}

/**
 * Showing comes before scheduling, so the bubble stays visible for 5 seconds after the latest
 * call.
 */
private fun showBubbleHint(
    setShowHintBubble: (Boolean) -> Unit,
    scheduleHideHint: () -> Unit
) {
    setShowHintBubble(true)
    scheduleHideHint()
}
