/*
 * Renders a bottom share panel in Compose with a header row, a horizontally scrolling row of share
 * channels and a cancel line. CustomShareDialog builds the panel and creates one ShareIconItem per
 * entry of ShareChannel.SHARE_CHANNELS_LIST. Visibility is owned by the caller through
 * isShowDialog. Every exit path, meaning the close icon, the cancel text or a channel tap, ends in
 * onDismissRequest, and a channel tap reports the channel first.
 */
package com.talterex.axe.ui.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One tappable 80dp-wide cell, showing the channel icon above its title, that hands its own
 * channel back to onClick.
 */
@Composable
fun ShareIconItem(
    channel: ShareChannel,
    onClick: (ShareChannel) -> Unit
) {
    // Because clickable comes after padding, the tap area excludes the 8dp top and bottom padding
    // and covers only the icon and label.
    Column(
        modifier = Modifier
            .width(80.dp)
            .padding(
                horizontal = 0.dp,
                vertical = 8.dp
            )
            .clickable { onClick(channel) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding inside the 56dp size leaves the image a 56 by 52dp box, so the 4dp gap to the
        // title comes out of the icon area rather than adding height.
        Box(
            modifier = Modifier
                .size(56.dp)
                .padding(bottom = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            // The title doubles as the content description, so screen readers announce the same
            // text shown below the icon.
            Image(
                painter = painterResource(channel.iconRes),
                contentDescription = channel.title,
                modifier = Modifier.fillMaxSize()
            )
        }
        // 标题文字
        Text(
            text = channel.title,
            color = Color(0xFF8B8B8B),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Draws inline in the caller's layout rather than in a window of its own, so placement and any
 * scrim are left to the caller.
 */
@Composable
fun CustomShareDialog(
    isShowDialog: Boolean,
    onDismissRequest: () -> Unit,
    onChannelSelected: (ShareChannel) -> Unit
) {
    // Returning before any UI is emitted removes the whole panel while isShowDialog is false.
    if (!isShowDialog) return

    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color(0xFFF5F5F5)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // 1. 顶部标题栏
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 16.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // "分享至" 文字
                Text(
                    text = "分享至",
                    modifier = Modifier.weight(1f),
                    color = Color.Black,
                    fontSize = 14.sp
                )

                // 关闭图标（X）
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "关闭",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { onDismissRequest() },
                    tint = Color.Black
                )
            }
            // 2. 分割线
            TabRowDefaults.Divider(
                thickness = 0.5.dp,
                color = Color(0xFFF0F0F0)
            )

            // 3. 底部分享渠道水平滚动区域
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 4.dp,
                        vertical = 4.dp
                    ),
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // With 80dp items and 4dp spacing, a 360dp-wide row leaves 336dp after the 4dp row
                // padding and 8dp content padding on each side, so four items (332dp) fit before
                // scrolling. Selection is reported before dismissal.
                items(ShareChannel.SHARE_CHANNELS_LIST) { channel ->
                    ShareIconItem(channel = channel, onClick = {
                        onChannelSelected(it)
                        onDismissRequest()
                    })
                }
            }
            // 4. 分割线
            TabRowDefaults.Divider(
                thickness = 0.5.dp,
                color = Color(0xFFF0F0F0)
            )
            // Here clickable precedes padding, so the 16dp vertical padding is part of the tap
            // target.
            Text(
                text = "取消",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onDismissRequest() }
                    .padding(
                        vertical = 16.dp
                    ),
                color = Color(0x80000000),
                fontSize = 14.sp, textAlign = TextAlign.Center
            )
        }
    }
}
