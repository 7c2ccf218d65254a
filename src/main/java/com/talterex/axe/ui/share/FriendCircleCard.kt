/*
 * Draws the body of a share card laid out like a social feed post: a square avatar, the user name,
 * one sentence with a serial prefix, a square image slot and a footer with a time label and a more
 * icon. Content and text styling come from CardRenderParams, and the proportion model decides
 * whether the card sizes itself or fills its parent. Output goes back to the caller only through
 * two callbacks: onTextSizeChanged receives the measured size of the text area, and onSelectImage
 * fires when the image slot is tapped. The only state kept between recompositions is the
 * remembered sentence.
 */
package com.talterex.axe.ui.share

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroria.lib_base.utils.kts.getSerialNumber
import com.talterex.axe.R
import com.talterex.axe.share.config.proportion.AXProportionModel
import com.talterex.axe.ui.AXRadiusImageDp
import kotlin.random.Random

/**
 * 朋友圈卡片（卡片内容本体，不含卡片外的页面UI）
 */
@Composable
fun FriendCircleCard(
    params: CardRenderParams,
    isDarkMode: Boolean,
    userName: String,
    userAvatar: String?,
    onSelectImage: () -> Unit,
    onTextSizeChanged: (IntSize) -> Unit,
    proportion: AXProportionModel,
) {
    // Background and name colors switch with dark mode, while the time color is the same in both
    // modes.
    val bgColor = if (isDarkMode) Color(0xFF1A1A1A) else Color.White
    val nameColor = if (isDarkMode) Color(0xFF7B8BB0) else Color(0xFF576B95)
    val timeColor = Color(0xFFD8D8D8)

    // 取第一条非空文案，没有则取第一条，再没有则用默认文案
    val randomText = remember(params.posts) {
        // The result is recomputed only when params.posts changes. For example, contents [" ",
        // "abc"] give "abc"; [" ", "  "] give " " from the first post; an empty list, or a null
        // first content with no non-blank post, gives the default text.
        params.posts.firstOrNull { !it.content.isNullOrBlank() }?.content
            ?: params.posts.firstOrNull()?.content
            ?: "句子控"
    }
    // Auto size needs both dimensions to be zero; a proportion with only one zero dimension still
    // takes the fill path.
    val isAutoSize = proportion.width == 0 && proportion.height == 0

    // In auto mode the card wraps its content and uses 40 dp vertical padding; otherwise it fills
    // the space the caller gives it and uses 16 dp, with 30 dp horizontal padding in both cases.
    Box(
        modifier = (if (isAutoSize) Modifier.wrapContentSize() else Modifier.fillMaxSize())
            .background(bgColor)
            .padding(
                horizontal = 30.dp,
                vertical = if (isAutoSize) 40.dp else 16.dp
            )
    ) {
        // 左侧缩进对齐
        Row(modifier = Modifier.fillMaxWidth()) {
            // 头像
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(RoundedCornerShape(4.dp))
            ) {
                // Only a null or empty string falls back to the placeholder; a blank but non-empty
                // URL still goes to AXRadiusImageDp. The enclosing 42 dp box and its 4 dp rounded
                // clip bound whatever is drawn here.
                if (!userAvatar.isNullOrEmpty()) {
                    AXRadiusImageDp(
                        url = userAvatar,
                        widthDp = 45.dp,
                        heightDp = 45.dp,
                        cornerRadiusDp = 4.dp,
                        modifier = Modifier.fillMaxSize()
                    )
                } else {
                    // A plain square in the mode's neutral color fills the avatar slot when there
                    // is no avatar URL.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(if (isDarkMode) Color(0xFF333333) else Color(0xFFF0F0F0))
                    )
                }
            }

            // The 12 dp gap plus the 42 dp avatar sets how far the name, text and image are
            // indented from the left padding.
            Spacer(modifier = Modifier.width(12.dp))

            // 右侧内容区
            Column(
                modifier = Modifier.padding(top = 2.dp)
            ) {
                Column {
                    // The name uses the mode-dependent link-style color, so it changes with
                    // isDarkMode while the post text keeps params.textColor.
                    Text(
                        text = userName,
                        color = nameColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // The 6 dp spacers above and below the text area keep it evenly separated from
                    // the name and the image.
                    Spacer(modifier = Modifier.height(6.dp))

                    // 文本区：单条句子，带序号
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged { onTextSizeChanged(it) }) {
                        // Position is fixed at 1 because the card shows one sentence; whether a
                        // prefix appears and its style come from params. The enclosing box calls
                        // onTextSizeChanged each time its measured size changes, and that size
                        // covers the full row width and the serial as well as the sentence.
                        val serial = getSerialNumber(
                            position = 1,
                            style = params.serialNumberStyle,
                            isShowSerialNumber = params.isShowSerialNumber
                        )
                        // The serial is joined directly in front of the sentence, so any separator
                        // has to come from what getSerialNumber returns.
                        Text(
                            text = serial + randomText,
                            modifier = Modifier.fillMaxWidth(),
                            color = params.textColor,
                            fontSize = params.fontSize,
                            fontFamily = params.fontFamily,
                            letterSpacing = params.letterSpacing,
                            textDecoration = params.textDecoration,
                            textAlign = params.textAlign,
                            lineHeight = params.lineHeight
                        )
                    }

                    Spacer(modifier = Modifier.height(6.dp))

                    // 图片区域
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.85f)
                            .aspectRatio(1f)
                            .clickable { onSelectImage() }
                    ) {
                        // The slot is 85% of the column width, and aspectRatio 1 makes its height
                        // equal its width. The whole square is clickable in both branches, so
                        // tapping an image that is already set calls onSelectImage again. Crop
                        // fills the square and trims overflow from a non-square bitmap.
                        params.imageBitmap?.let { bitmap ->
                            Image(
                                bitmap = bitmap.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        } ?: run {
                            // Without a bitmap, a grey square shows the upload icon and label
                            // centered together as one row.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color(0xFFCCCCCC)),
                                contentAlignment = Alignment.Center
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Icon(
                                        painter = painterResource(R.drawable.icon_upload_picture),
                                        contentDescription = "上传图片",
                                        modifier = Modifier.size(12.dp),
                                        tint = Color.White
                                    )
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Text(
                                        text = "上传图片",
                                        color = Color.White,
                                        fontSize = 12.sp
                                    )
                                }
                            }
                        }
                    }
                }

                // 12 dp separates the post body from the footer row.
                Spacer(modifier = Modifier.height(12.dp))

                // 底部时间 + 操作按钮
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // 随机数未被使用，时间固定显示为1分钟前
                    Random.nextInt(1, 60)
                    // SpaceBetween places this label at the left edge of the row and the more icon
                    // at the right edge.
                    Text(
                        text = "1分钟前",
                        color = timeColor,
                        fontSize = 14.sp
                    )
                    // The icon has a fixed 32 by 18 dp size and no click handler, so tapping it
                    // does nothing.
                    Image(
                        painter = painterResource(id = R.drawable.share_pyq_more),
                        contentDescription = "更多",
                        modifier = Modifier
                            .height(18.dp)
                            .width(32.dp)
                    )
                }
            }
        }
    }
}
