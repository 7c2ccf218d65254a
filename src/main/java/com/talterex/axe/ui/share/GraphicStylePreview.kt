/*
 * Renders a preview of one share card, sized to fit the available space at the chosen proportion
 * and drawn in the style named by styleId. The space measured by BoxWithConstraints goes through
 * calculateOptimalDimensions. The resulting pixel width and height become the card's dp size.
 * rememberCardRenderParams builds one cardData that every style branch shares. Measured sizes flow
 * back to the caller through onCardSizeChanged and onTextContainerSizeChanged. A styleId that
 * matches no branch leaves the card box empty.
 */
package com.talterex.axe.ui.share

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.share.config.proportion.AXProportionModel

@Composable
fun GraphicStylePreview(
    modifier: Modifier = Modifier,
    styleId: String,
    collection: AXPostCollection,
    posts: List<AXPost>,
    proportion: AXProportionModel,
    config: SinglePageConfig,
    onSelectLocalPicture: () -> Unit,
    onTextContainerSizeChanged: (IntSize) -> Unit = {},
    onCardSizeChanged: (IntSize) -> Unit = {}
) {
    val cardData = rememberCardRenderParams(config, posts, config.pictureBitmap, styleId)

    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // Constraints are in pixels, so the returned width and height are pixels and are converted
        // to dp below.
        val (cardWidth, cardHeight) = calculateOptimalDimensions(
            maxWidth = constraints.maxWidth,
            maxHeight = constraints.maxHeight,
            proportion = proportion
        )

        // With both sides zero, only the width is fixed and the card's height follows its content;
        // the height of 1 returned in that case is never applied.
        val isProportionEmpty = proportion.width == 0 && proportion.height == 0

        val density = LocalDensity.current
        val cardModifier = Modifier
            .width(with(density) { cardWidth.toDp() })
            .then(
                if (isProportionEmpty) Modifier
                else Modifier.height(with(density) { cardHeight.toDp() })
            )
            .align(Alignment.Center)
            .onSizeChanged { size ->
                if (size.width > 0 && size.height > 0) {
                    // Zero-sized measurements, such as those from a pass before content is laid
                    // out, are dropped so the caller only sees real card sizes.
                    onCardSizeChanged(size)
                }
            }

        Box(modifier = cardModifier) {
            // 分发逻辑
            when (styleId) {
                "graphic" -> ClassicGraphicCard(
                    params = cardData,
                    onSelectImage = onSelectLocalPicture,
                    onTextSizeChanged = onTextContainerSizeChanged
                )

                "friend_white" -> FriendCircleCard(
                    params = cardData,
                    isDarkMode = false,
                    userName = collection.creator?.nickname ?: "用户昵称",
                    userAvatar = collection.creator?.avatar,
                    onSelectImage = onSelectLocalPicture,
                    onTextSizeChanged = onTextContainerSizeChanged,
                    proportion = proportion,
                )

                "friend_black" -> FriendCircleCard(
                    params = cardData,
                    isDarkMode = true,
                    userName = collection.creator?.nickname ?: "用户昵称",
                    userAvatar = collection.creator?.avatar,
                    onSelectImage = onSelectLocalPicture,
                    onTextSizeChanged = onTextContainerSizeChanged,
                    proportion = proportion,
                )

                "memo_white" -> MemoGraphicCard(
                    params = cardData,
                    title = collection.name,
                    userName = collection.creator?.nickname?:"用户昵称",
                    isDarkMode = false,
                    onTextSizeChanged = onTextContainerSizeChanged
                )

                "memo_black" -> MemoGraphicCard(
                    params = cardData,
                    title = collection.name,
                    userName = collection.creator?.nickname?:"用户昵称",
                    isDarkMode = true,
                    onTextSizeChanged = onTextContainerSizeChanged
                )
            }
        }
    }
}

/**
 * 计算最佳渲染尺寸
 */
@Composable
fun calculateOptimalDimensions(
    maxWidth: Int,
    maxHeight: Int,
    proportion: AXProportionModel
): Pair<Int, Int> {
    // 1. 扣除 32dp 边距后的可用空间
    val padding = with(LocalDensity.current) { 32.dp.roundToPx() }
    // Example at density 3 with 1080x1800 px available: the padding is 96, giving a width of 984
    // and a height of 1704. A 3:4 proportion gives 984 * 1.333 = 1312 ≤ 1704, so the card is
    // 984x1312. A 9:16 proportion gives 1749 > 1704, so the width becomes 1704 / 1.778 = 958 and
    // the height 1704.
    var targetWidth = (maxWidth - padding).coerceAtLeast(0)
    val availableHeight = (maxHeight - padding).coerceAtLeast(0)
    // 可用空间过小时使用固定尺寸
    if (targetWidth < 50 || availableHeight < 50) {
        // The fallback is a fixed 100x100 px card whatever the proportion.
        return 100 to 100
    }
    // 2. 计算理论高度（宽高均为 0 时高度不限定）
    val widthPixel = proportion.width
    val heightPixel = proportion.height
    var targetHeight = 0
    if (widthPixel != 0 || heightPixel != 0) {
        // A zero width with a non-zero height falls back to a square ratio of 1, which avoids
        // dividing by zero.
        val aspectRatio = if (widthPixel > 0) heightPixel.toFloat() / widthPixel else 1f

        // 理论需要的高度
        val calculatedHeight = targetWidth * aspectRatio
        // 3. 检查是否超出可用高度
        if (calculatedHeight <= availableHeight) {
            targetHeight = calculatedHeight.toInt()
        } else {
            // 如果理论高度太高，反向计算限制宽度
            targetWidth = (availableHeight.toFloat() / aspectRatio).toInt()
            targetHeight = availableHeight
        }
    }
    // The minimum of 1 keeps both sides positive; in the unbounded-height case targetHeight is
    // still 0 here and comes out as 1.
    return targetWidth.coerceAtLeast(1) to targetHeight.coerceAtLeast(1)
}
