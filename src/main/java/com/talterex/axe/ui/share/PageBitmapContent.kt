/*
 * Draws one page of a share card as Compose content. Render parameters come from the page config,
 * the page's posts and its picture bitmap. The activity is supplied as both context and lifecycle
 * owner, and the style id picks which card is drawn inside a full-size white box. Each editing
 * callback is a no-op, and pending snapshot changes are flushed once the content is composed.
 */
package com.talterex.axe.ui.share

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.LifecycleOwner
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.share.config.proportion.AXProportionModel

internal class PageBitmapContent(
    private val pageConfig: SinglePageConfig,
    private val pagePosts: List<AXPost>,
    private val styleId: String,
    private val activity: Activity,
    private val collection: AXPostCollection,
    private val currentProportion: AXProportionModel
) {
    /**
     * As an operator, invoke lets a caller compose the page by calling the instance itself, as in
     * content().
     */
    @Composable
    operator fun invoke() {
        val p = pageConfig
        // The params are rebuilt only through rememberCardRenderParams, so the page config, posts,
        // bitmap and style id are all its inputs.
        val params = rememberCardRenderParams(p, pagePosts, p.pictureBitmap, styleId)
        // The activity must implement LifecycleOwner, or the cast below throws ClassCastException
        // during composition.
        CompositionLocalProvider(
            LocalContext provides activity,
            LocalLifecycleOwner provides (activity as LifecycleOwner)
        ) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {
                // Matching is on exact strings. "memo_black" gives MemoGraphicCard in dark mode,
                // and any unlisted id falls back to ClassicGraphicCard, the same as "graphic".
                when (styleId) {
                    "memo_white", "memo_black" -> {
                        // If the creator or its nickname is null, the user name falls back to the
                        // fixed placeholder text.
                        MemoGraphicCard(
                            params = params,
                            title = collection.name,
                            userName = collection.creator?.nickname ?: "用户昵称",
                            isDarkMode = styleId == "memo_black",
                            onTextSizeChanged = {}
                        )
                    }
                    "friend_white", "friend_black" -> {
                        val isDark = styleId == "friend_black"
                        // Only this card gets the avatar and the current proportion, and the
                        // avatar may be null.
                        FriendCircleCard(
                            params = params,
                            isDarkMode = isDark,
                            userName = collection.creator?.nickname ?: "用户昵称",
                            userAvatar = collection.creator?.avatar,
                            onSelectImage = {},
                            onTextSizeChanged = {},
                            proportion = currentProportion
                        )
                    }
                    "graphic" -> {
                        ClassicGraphicCard(
                            params = params,
                            onSelectImage = {},
                            onTextSizeChanged = {}
                        )
                    }
                    else -> {
                        ClassicGraphicCard(
                            params = params,
                            onSelectImage = {},
                            onTextSizeChanged = {}
                        )
                    }
                }
            }
        }
        // Flush pending snapshot state changes
        Snapshot.sendApplyNotifications()
    }
}
