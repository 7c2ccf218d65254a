/*
 * Composable sheet for choosing a share-image style from a fixed list of five. The chosen style
 * lives in local state and starts at the first entry. It only leaves the composable through
 * onNextStep when the button is pressed, while closing calls onDismiss without passing any style.
 * Each grid cell updates that state on tap, and the bordered thumbnail follows it on the next
 * recomposition.
 */
package com.talterex.axe.collection.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talterex.axe.R

// 可选的分享图样式，id 即分享页按 styleId 分发的取值
private val shareImageStyles = listOf(
    ShareImageStyle("graphic", "经典图文", R.drawable.graphic),
    ShareImageStyle("memo_white", "备忘录·白", R.drawable.memo_white),
    ShareImageStyle("memo_black", "备忘录·黑", R.drawable.memo_black),
    ShareImageStyle("friend_white", "朋友圈·白", R.drawable.friend_white),
    ShareImageStyle("friend_black", "朋友圈·黑", R.drawable.friend_black)
)

/**
 * 生成分享图：选一个样式后点“下一步”交给 onNextStep；点右上角关闭调用 onDismiss。
 */
@Composable
fun GenerateShareImageDialogContent(
    onDismiss: () -> Unit,
    onNextStep: (ShareImageStyle) -> Unit
) {
    // remember keeps the choice across recompositions but not after the sheet leaves composition,
    // so a fresh composition starts again at "graphic".
    var selected by remember { mutableStateOf(shareImageStyles.first()) }
    // The top corners are clipped before the white background is drawn, so the background follows
    // the rounded shape.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(Color.White)
            .padding(16.dp)
    ) {
        // The title and the close label share one Box: the title is centred on the full width and
        // the close label sits at the end edge.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                "选择分享图样式",
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = Color.Black,
                modifier = Modifier.align(Alignment.Center)
            )
            Text(
                "关闭",
                fontSize = 14.sp,
                color = Color.Gray,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable { onDismiss() }
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // weight(1f) gives the grid whatever height the header, spacers and button leave, so the
        // button stays at the bottom. Three fixed columns put the five styles into rows of three
        // and two.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.weight(1f)
        ) {
            // Tapping anywhere in the cell, on the thumbnail or the label, selects that style.
            items(shareImageStyles) { style ->
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.clickable { selected = style }
                ) {
                    // aspectRatio(0.6f) makes each thumbnail taller than it is wide: a 100dp-wide
                    // cell gets a height of about 167dp. Only the style equal to selected gets a
                    // visible black border, and the others draw a transparent one.
                    Image(
                        painter = painterResource(id = style.thumbnailResId),
                        contentDescription = style.name,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(0.6f)
                            .clip(RoundedCornerShape(8.dp))
                            .border(
                                BorderStroke(2.dp, if (style == selected) Color.Black else Color.Transparent),
                                RoundedCornerShape(8.dp)
                            )
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(style.name, fontSize = 13.sp, color = Color.Black)
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Hands over the current selection, which is never null because it starts at the first
        // style.
        Button(
            onClick = { onNextStep(selected) },
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Black),
            shape = RoundedCornerShape(24.dp),
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            content = nextStepButtonContent
        )
    }
}
