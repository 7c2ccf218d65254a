/*
 * Composes the share image editor. It loads up to 100 posts of the collection and keeps the page
 * list, one SinglePageConfig per page, and the current page index in remembered state. The current
 * page renders through GraphicStylePreview, which reports the text area and card sizes back. A new
 * text area size or post count reruns pagination, and a new page count resizes the config list to
 * match. Save asks for photo permission, then runs exportAllImages in the screen's coroutine scope
 * with a hidden, card-sized ComposeView and a progress dialog.
 */
package com.talterex.axe.ui.share

import android.app.ProgressDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.share.config.proportion.AXProportionModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 生成分享图的编辑页：加载合集的文案，按卡片文本区的尺寸分页预览，
 * 每页可单独调整字号、行距与配图，可将当前页配置应用到所有页，并把所有页导出到相册。
 */
@Composable
fun GenerateImageEditorScreen(
    styleId: String,
    collection: AXPostCollection,
    singlePageConfig: SinglePageConfig,
    defaultProportion: AXProportionModel,
    onBackClick: () -> Unit,
    onGalleryClick: () -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()

    // A snapshot-state list, so clear and addAll in the network callback recompose the screen and
    // change posts.size, which keys the pagination effect.
    val posts = remember { mutableStateListOf<AXPost>() }
    val postPages = remember { mutableStateOf<List<List<AXPost>>>(emptyList()) }
    val totalPageCount = remember { mutableStateOf(0) }
    // Starts with a single entry, the incoming singlePageConfig. The page count effect then grows
    // or shrinks it to one entry per page.
    val pageConfigs = remember { mutableStateListOf(singlePageConfig) }
    val currentPageIndex = remember(calculation = CurrentPageIndexState)
    // Both sizes stay Zero until the preview reports them. Pagination waits on the text area size,
    // and the export view waits on the card size.
    val textContainerSize = remember { mutableStateOf(IntSize.Zero) }
    val previewSizePx = remember { mutableStateOf(IntSize.Zero) }
    val currentProportionState = remember { mutableStateOf(defaultProportion) }
    val exportComposeView = remember { mutableStateOf<ComposeView?>(null) }
    // Set by the change-all-images button just before opening the gallery, and shared with the
    // EventBus listener.
    val applyImageToAllPages = remember { mutableStateOf(false) }
    val isInitialized = remember { mutableStateOf(false) }
    // Switches the pagination effect from its first-run path to the current-page-config path once
    // pages exist.
    val isPaginated = remember { mutableStateOf(false) }

    // 加载合集文案
    LaunchedEffect(collection.uuid) {
        // Keyed by collection.uuid, so a different collection reloads. Only onRspCode2000 touches
        // posts; any other outcome leaves the list as it was, and the loading text stays.
        MainApplication.getInstance().apiService.getCollectionPostList(collection.uuid, 0, 100, "", "view", "")
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>() {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                    posts.clear()
                    posts.addAll(rsp.data.list)
                }
            })
    }

    // 本地图片选择结果（AXShareConfigManager.selectLocalPicture 发出的事件）
    DisposableEffect(Unit) {
        // The listener lives only inside this effect. Keyed by Unit, it registers once per entry
        // into composition and unregisters on dispose, and isInitialized marks that window.
        val eventListener = GenerateImageEditorEventListener(isInitialized, applyImageToAllPages, pageConfigs, currentPageIndex)
        if (!EventBus.getDefault().isRegistered(eventListener)) {
            EventBus.getDefault().register(eventListener)
        }
        isInitialized.value = true
        onDispose {
            if (EventBus.getDefault().isRegistered(eventListener)) {
                EventBus.getDefault().unregister(eventListener)
            }
            isInitialized.value = false
        }
    }

    // 文本区尺寸确定（或文案变化）后分页：首次按初始配置，之后按当前页配置
    LaunchedEffect(textContainerSize.value, posts.size) {
        val size = textContainerSize.value
        // Runs only once both posts and a measured area exist, so the first pass happens on
        // whichever of the two arrives later.
        if (posts.isEmpty() || size.width <= 0 || size.height <= 0) return@LaunchedEffect
        // isPaginated turns true only if postPages already holds pages when this returns. An empty
        // result retries on the next size or count change.
        if (!isPaginated.value) {
            paginatePostsIntoPages(textContainerSize, posts, singlePageConfig, styleId, density, postPages, totalPageCount)
            isPaginated.value = postPages.value.isNotEmpty()
        } else {
            // Falls back to singlePageConfig when the current index is past the config list.
            val sourceConfig = pageConfigs.getOrNull(currentPageIndex.value) ?: singlePageConfig
            // packSize puts the width in the high 32 bits and the height in the low 32, the layout
            // that the Long overload of calculateDynamicPages unpacks.
            repaginateImageEditorPosts(posts, packSize(size), sourceConfig, styleId, density, postPages, totalPageCount)
        }
    }

    // 每页一份配置：新增的页沿用最后一页的配置
    LaunchedEffect(totalPageCount.value) {
        val count = totalPageCount.value
        if (count <= 0) return@LaunchedEffect
        // The list starts non-empty and never shrinks below count, which is at least 1 here, so
        // last() always has an element. Example: 3 configs and a count of 5 append two copies of
        // the last one; a count of 2 then drops entries to 2 and moves index 2 to 1.
        while (pageConfigs.size < count) pageConfigs.add(pageConfigs.last())
        while (pageConfigs.size > count) pageConfigs.removeAt(pageConfigs.size - 1)
        if (currentPageIndex.value >= count) currentPageIndex.value = count - 1
    }

    // Read during composition, so the buttons, the label and the sliders all use this
    // recomposition's index. Until pages exist, the preview shows every loaded post.
    val pageIndex = currentPageIndex.value
    val currentConfig = pageConfigs.getOrNull(pageIndex) ?: singlePageConfig
    val pagePosts = postPages.value.getOrNull(pageIndex) ?: posts.toList()
    // Writes only inside the list's range and replaces just this page's config. That redraws the
    // preview and sliders but is not a key of the pagination effect.
    val onConfigChange: (SinglePageConfig) -> Unit = { config ->
        if (pageIndex < pageConfigs.size) pageConfigs[pageIndex] = config
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
    ) {
        // 顶部栏：返回、标题、保存全部
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "返回",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onBackClick() },
                tint = Color.Black
            )
            Text(
                text = "生成分享图",
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                color = Color.Black,
                fontSize = 16.sp
            )
            Text(
                text = "保存",
                modifier = Modifier.clickable {
                    // Does nothing until at least one page exists.
                    val total = totalPageCount.value
                    if (total <= 0) return@clickable
                    // Asks for the PHOTO permission group. On grant, a non-cancelable horizontal
                    // progress dialog with max set to the page count is shown before export
                    // starts. Without the grant, BatchExportNoAuthorizationAction runs with the
                    // missing permissions.
                    PermissionManager.getInstance().request(arrayOf(PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
                        override fun onGranted() {
                            val progressDialog = ProgressDialog(context).apply {
                                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                                setMessage("正在保存图片")
                                max = total
                                setCancelable(false)
                                show()
                            }
                            // Runs in the scope from rememberCoroutineScope, which Compose cancels
                            // when this screen leaves composition.
                            scope.launch {
                                exportAllImages(
                                    context, total, postPages, pageConfigs, styleId, collection,
                                    currentProportionState, density, exportComposeView, previewSizePx, progressDialog
                                )
                            }
                        }

                        override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                            BatchExportNoAuthorizationAction(needGrantingPermissions).invoke()
                        }
                    })
                },
                color = Color(0xFFE4AF0A),
                fontSize = 16.sp
            )
        }

        // 预览区
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // 导出用的离屏视图：与预览卡片同尺寸，不显示
            val previewSize = previewSizePx.value
            // Sized in dp from the card's px size through density. Alpha 0 keeps it laid out at
            // full size while drawing nothing. Its factory stores the new ComposeView for
            // exportAllImages.
            if (previewSize.width > 0 && previewSize.height > 0) {
                AndroidView(
                    factory = { ctx -> ComposeView(ctx).also { exportComposeView.value = it } },
                    modifier = Modifier
                        .size(with(density) { previewSize.width.toDp() }, with(density) { previewSize.height.toDp() })
                        .graphicsLayer { alpha = 0f }
                )
            }
            if (pagePosts.isEmpty()) {
                Text(
                    text = "加载中…",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFF8B8B8B),
                    fontSize = 14.sp
                )
            } else {
                // Both callbacks only write state: the text area size keys the pagination effect,
                // and the card size lets the export view be composed.
                GraphicStylePreview(
                    styleId = styleId,
                    collection = collection,
                    posts = pagePosts,
                    proportion = currentProportionState.value,
                    config = currentConfig,
                    onSelectLocalPicture = onGalleryClick,
                    onTextContainerSizeChanged = { textContainerSize.value = it },
                    onCardSizeChanged = { previewSizePx.value = it }
                )
            }
        }

        // 翻页
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The index moves only within 0 until totalPageCount. The label floors the total at 1,
            // so with no pages it reads 1/1.
            Text(
                text = "上一页",
                modifier = Modifier.clickable { if (pageIndex > 0) currentPageIndex.value = pageIndex - 1 },
                fontSize = 14.sp
            )
            Text(
                text = "${pageIndex + 1}/${totalPageCount.value.coerceAtLeast(1)}",
                modifier = Modifier.padding(horizontal = 24.dp),
                fontSize = 14.sp
            )
            Text(
                text = "下一页",
                modifier = Modifier.clickable { if (pageIndex < totalPageCount.value - 1) currentPageIndex.value = pageIndex + 1 },
                fontSize = 14.sp
            )
        }

        // 当前页的样式调整
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // Offset from -4 to 12 with 15 inner steps, giving 17 positions one apart. Each move
            // copies the current config and stores the copy for this page only.
            EditorSliderRow("字号", currentConfig.fontSizeOffset, -4f..12f, 15) {
                onConfigChange(currentConfig.copy(fontSizeOffset = it))
            }
            // Line spacing from 0 to 3 with 5 inner steps, in 0.5 increments.
            // calculateDynamicPages treats 0 as a multiplier of 1.
            EditorSliderRow("行距", currentConfig.lineSpacing, 0f..3f, 5) {
                onConfigChange(currentConfig.copy(lineSpacing = it))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                Button(onClick = {
                    applyImageToAllPages.value = true
                    onGalleryClick()
                }) {
                    Text(text = "全部换图")
                }
                // Copies the current config into every page's slot, then repaginates all posts
                // with it, using the last reported text area size.
                Button(onClick = {
                    val sourceConfig = currentConfig
                    for (i in pageConfigs.indices) pageConfigs[i] = sourceConfig
                    scope.launch {
                        applyPagesToAll(
                            posts, packSize(textContainerSize.value), sourceConfig, styleId, density,
                            postPages, totalPageCount
                        )
                    }
                }) {
                    Text(text = "应用到所有")
                }
            }
        }
    }
}

/**
 * A labelled slider row: the title, a 12 dp gap, then a Slider that takes the remaining width and
 * passes each new value straight to onValueChange.
 */
@Composable
private fun EditorSliderRow(
    title: String,
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    onValueChange: (Float) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, fontSize = 14.sp, color = Color.Black)
        Spacer(modifier = Modifier.width(12.dp))
        Slider(
            value = value,
            onValueChange = onValueChange,
            valueRange = valueRange,
            steps = steps,
            modifier = Modifier.weight(1f)
        )
    }
}

/** IntSize 打包为 Long：高 32 位为宽，低 32 位为高 */
private fun packSize(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
