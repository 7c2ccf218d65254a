/*
 * Shows a full-screen black, swipeable preview of one or more image URLs inside a dialog and lets
 * the user save the current page to the device gallery. setContent passes the URL list to
 * PreviewDialogScreen, which drives a HorizontalPager. On each page, PreviewImage reports the
 * loaded image's pixel size into a shared state map, and that map sets the page's box height. The
 * download button opens DownloadSelectionDialog, and the chosen option goes to handleDownload
 * together with the current page's width and height. handleDownload builds a processed URL, sends
 * non-members who ask for the watermark-free image to a VIP dialog, and otherwise requests the
 * photo permission before saveSdImageToAlbum fetches the bitmap with Glide and writes it as a JPEG
 * on an IO coroutine.
 */
package com.talterex.axe.main.found

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.WindowManager
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.Glide
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_common_ui.widget.ComposeLifeCycleOwnerDialog
import com.renroria.lib_image_loader.ImageOssUtils
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.main.DailySignViewModel
import com.talterex.axe.main.copy.tools.CustomGlideImage
import com.talterex.axe.main.dialog.AXDailySignVipComposeDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

/**
 * Callers supply the URL list, the starting page and a watermark flag; the dialog is built with
 * the AppRateDialog style and gets all of its Compose content from setContent.
 */
class AXTodaySendWhatImagePreviewDialog(
    context: Context,
    private val imageUrls: List<String>,
    private val initialIndex: Int = 0,
    private val showWatermark: Boolean = false
) : ComposeLifeCycleOwnerDialog(context, R.style.AppRateDialog) {

    /**
     * Single-image form: wraps the URL in a one-element list and opens on page 0.
     */
    constructor(context: Context, imageUrl: String, showWatermark: Boolean = false) : this(
        context,
        listOf(imageUrl),
        0,
        showWatermark
    )

    /**
     * List form that opens on the first page.
     */
    constructor(context: Context, imageUrls: List<String>, showWatermark: Boolean = false) : this(
        context,
        imageUrls,
        0,
        showWatermark
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping outside the dialog window dismisses it, which has the same effect as the onClose
        // callback used inside the pager.
        setCanceledOnTouchOutside(true)

        // 设置全屏显示
        window?.apply {
            // MATCH_PARENT on both axes makes the window cover the screen, so the black Compose
            // Box fills it; the transparent background drawable replaces the default dialog frame
            // behind it.
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)

            // 状态栏设为黑色并半透明
            setStatusBarColor(Color.Black.toArgb())
            // The translucent status flag lets the window's content extend under the status bar,
            // so the black background continues up to the top edge.
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun onStop() {
        super.onStop()
    }
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun setContent() {
        // Captures the dialog's Context once, so the pager, the permission callback and the save
        // routine all use the same one.
        val context = context
        MaterialTheme {
            PreviewDialogScreen(context, imageUrls, initialIndex, { dismiss() }, showWatermark)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun PreviewDialogScreen(
        context: Context,
        imageUrls: List<String>,
        initialIndex: Int,
        onClose: () -> Unit,
        showWatermark: Boolean
    ) {
        // This scope is tied to the composition, so a save launched from it is cancelled if the
        // dialog content leaves composition before the save finishes.
        val coroutineScope = rememberCoroutineScope()
        // Controls whether DownloadSelectionDialog is visible. The download button sets it, and it
        // is cleared on dismiss or right after an option is chosen.
        var showDownloadSheet by remember { mutableStateOf(false) }
        val configuration = LocalConfiguration.current
        val density = LocalDensity.current
        val screenWidth = configuration.screenWidthDp.dp
        val screenHeight = configuration.screenHeightDp.dp
        // Each page records its own loaded width/height pair, keyed by page index, so the display
        // height of a page follows that page's image.
        val imageSizes = remember { mutableStateMapOf<Int, Pair<Int, Int>>() }

        // The image always spans the screen width, so its height scales by the aspect ratio. For
        // example, a 1080×1920 image on a 360dp-wide screen gives 360 / (1080/1920) = 640dp. Until
        // a page reports its size, or if either side is 0, the page uses the full screen height.
        val imageDisplayHeight: (Int) -> Dp = { page ->
            val (imageWidth, imageHeight) = imageSizes[page] ?: (0 to 0)
            if (imageWidth > 0 && imageHeight > 0) {
                val imageWidthDp = screenWidth // 图片宽度占满屏幕
                val imageHeightDp = imageWidthDp / (imageWidth.toFloat() / imageHeight.toFloat())
                imageHeightDp
            } else {
                screenHeight
            }
        }

        // Clamps the start page into 0..size-1. For an empty list, the upper bound is raised to 0
        // so that coerceIn never gets an empty range. For example, initialIndex 7 with 3 URLs
        // starts on page 2.
        val pagerState = rememberPagerState(initialPage = initialIndex.coerceIn(0, (imageUrls.size - 1).coerceAtLeast(0))) {
            imageUrls.size
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black), // 黑色背景
            contentAlignment = Alignment.TopStart
        ) {
            // matchParentSize sizes the pager to the enclosing Box without taking part in its
            // measurement, so the download column added later in the same Box overlays the pages.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.matchParentSize()
            ) { page ->
                val imageUrl = imageUrls[page]
                // The full-page area closes the dialog when tapped, so taps on the black margins
                // above and below the image act as a close gesture.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black)
                        .clickable(onClick = onClose), // 使用传入的关闭逻辑
                    contentAlignment = Alignment.Center
                ) {
                    // This box has the same size as the image. Its empty click handler with no
                    // indication consumes taps on the picture itself, so they never reach the
                    // page's onClose.
                    Box(
                        modifier = Modifier
                            .width(screenWidth)
                            .height(imageDisplayHeight(page))
                            .background(Color.Black)
                            .clickable(indication = null, interactionSource = remember { MutableInteractionSource() }, onClick = {}) // 防止图片区域点击关闭弹窗
                    ) {
                        // The size callback writes into imageSizes under this page's index. That
                        // recomposes the page, and the image then gets the aspect-ratio height
                        // from imageDisplayHeight instead of the screen-height fallback.
                        PreviewImage(
                            imageUrl,
                            modifier = Modifier
                                .width(screenWidth)
                                .height(imageDisplayHeight(page)),
                            onImageSizeCalculated = { width, height ->
                                imageSizes[page] = width to height
                            }
                        )
                    }
                }
            }

            // 底部下载按钮
            if (imageUrls.isNotEmpty()) {
                // Pinned 40dp above the bottom edge and drawn after the pager, so it sits on top
                // of the images and only appears when there is at least one URL.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 40.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // clickable comes before background and padding, so the tap target covers the
                    // whole rounded pill, padding included.
                    Row(
                        modifier = Modifier
                            .clickable { showDownloadSheet = true }
                            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(24.dp))
                            .padding(horizontal = 20.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 下载图标
                        Image(
                            painter = painterResource(id = R.drawable.icon_today_what_download),
                            contentDescription = "下载",
                            modifier = Modifier.size(20.dp) // 调整图标大小
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "下载",
                            color = Color.White,
                            fontSize = 16.sp
                        )
                    }
                }
            }

            // Download options menu
            DownloadSelectionDialog(
                isVisible = showDownloadSheet,
                onDismiss = { showDownloadSheet = false },
                onSelectDownload = { downloadType ->
                    val currentImageUrl = imageUrls[pagerState.currentPage]
                    handleDownload(
                        context,
                        coroutineScope,
                        currentImageUrl,
                        downloadType,
                        screenWidth,
                        imageDisplayHeight(pagerState.currentPage)
                    )
                    showDownloadSheet = false
                }
            )
        }
    }

    /**
     * The two choices offered by DownloadSelectionDialog. WATERMARK_FREE is the only one that
     * handleDownload gates on membership.
     */
    internal enum class DownloadType {
        WATERMARK_FREE, WATERMARKED
    }

    /**
     * Converts the page's display size from dp to whole numbers and builds the download URL from
     * it, then either shows the VIP dialog or requests the photo permission and saves.
     * targetHeightDp is the same value used for the on-screen box, so a page that has not reported
     * its size passes the screen height.
     */
    internal fun handleDownload(
        context: Context,
        scope: CoroutineScope,
        rawUrl: String,
        downloadType: DownloadType,
        screenWidthDp: Dp,
        targetHeightDp: Dp
    ) {

        // Membership is read once per tap, and only the WATERMARK_FREE branch uses it.
        val userVip = AXUserManager.isSuperMember()

        // Both branches pass the same URL and the same rounded sizes, height first and then width,
        // to ImageOssUtils.imageWithOssV3. They differ only in the final Boolean. For example, a
        // 360dp × 640.4dp box passes 640 and 360.
        var finalImageUrl = when (downloadType) {
            DownloadType.WATERMARK_FREE -> {
                // 无水印
                ImageOssUtils.imageWithOssV3(rawUrl, targetHeightDp.value.roundToInt(), screenWidthDp.value.roundToInt(), false)
            }
            DownloadType.WATERMARKED -> {
                // 有水印
                ImageOssUtils.imageWithOssV3(rawUrl, targetHeightDp.value.roundToInt(), screenWidthDp.value.roundToInt(), true)
            }
        }

        // 如果点击了无水印图
        if (downloadType == DownloadType.WATERMARK_FREE) {
            // Non-members stop here: the VIP dialog is shown, and no permission request or save is
            // started.
            if (!userVip) {
                // 显示vip弹窗

                val item = DailySignViewModel.ContentItem(
                    0,
                    "移除水印获取高清图库",
                    rawUrl,
                    null,
                    "",
                    2,
                    0,
                    "解锁10w+优质朋友圈素材\n轻松发圈，精准获客",
                    "",
                    null,
                    "PictureDetails_download_svip"
                )

                // The ContentItem carries the raw, unprocessed URL along with fixed display text
                // and a tag string. Its arguments are positional, so their order must match
                // DailySignViewModel.ContentItem's constructor.
                AXDailySignVipComposeDialog(
                    context = context, item
                ).show()
                return
            }
        }

        // 执行下载逻辑
        PermissionManager.getInstance().request(
            arrayOf(PermissionGroup.PHOTO),
            object : RequestPermissionsCallback() {
                // Receives the permissions that are still missing and hands them to
                // PermissionManager's own request activity. This callback itself starts no save.
                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                }

                // The save runs on the IO dispatcher. The result then switches back to Main
                // because Toasts must be shown from the UI thread.
                override fun onGranted() {
                    scope.launch(Dispatchers.IO) {
                        // saveSdImageToAlbum turns every exception into false, so this coroutine
                        // always reaches one of the two Toasts unless it is cancelled first.
                        val result = saveSdImageToAlbum(context, finalImageUrl)
                        withContext(Dispatchers.Main) {
                            if (result) {
                                Toast.makeText(context, "已保存", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }

                // Only a message is shown here; no save is attempted.
                override fun onDenied() {
                    Toast.makeText(context, "请开启相册权限", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /**
     * A bottom sheet drawn inside the same composition, not as a separate window. It slides up
     * from below by its own full height, sits over a dimmed scrim that dismisses on tap, and
     * reports the chosen DownloadType through onSelectDownload.
     */
    @Composable
    private fun DownloadSelectionDialog(
        isVisible: Boolean,
        onDismiss: () -> Unit,
        onSelectDownload: (DownloadType) -> Unit
    ) {
        val configuration = LocalConfiguration.current
        // The sheet is one fifth of the screen height; for example, an 800dp screen gives a 160dp
        // sheet.
        val dialogHeight = (configuration.screenHeightDp / 5f).dp

        // Using fullHeight as both the start and end offset makes the sheet enter from, and leave
        // towards, just below the bottom edge.
        AnimatedVisibility(
            visible = isVisible,
            enter = slideInVertically(
                initialOffsetY = { fullHeight -> fullHeight }
            ),
            exit = slideOutVertically(
                targetOffsetY = { fullHeight -> fullHeight }
            )
        ) {
            // The scrim fills the screen, and a tap anywhere on it outside the sheet calls
            // onDismiss.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onDismiss() }
                    .background(Color.Black.copy(alpha = 0.3f))
            ) {
                // Anchored to the bottom with the fixed height computed above, with white
                // background and horizontal padding applied to everything inside it.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(dialogHeight)
                        .background(Color.White)
                        .clickable(enabled = false) { } // 防止内部点击事件穿透到外部
                        .padding(horizontal = 16.dp),
                ) {
                    // weight(1f) on the title pushes the close control to the far end of the row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "下载照片",
                            color = Color.Black,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.weight(1f)
                        )

                        // 关闭按钮
                        Box{
                            // The close icon is only drawn here and has no click handler of its
                            // own.
                            Image(
                                painter = painterResource(id = R.drawable.icon_heaven_close),
                                contentDescription = "close",
                                modifier = Modifier.align(Alignment.CenterEnd)
                            )
                            // A transparent 20dp box centred over the icon is the real tap target.
                            // Because it is declared after the Image, it sits on top of it.
                            Box(
                                modifier = Modifier
                                    .size(20.dp)
                                    .align(Alignment.Center) // 居中对齐
                                    .clickable {onDismiss() }
                                    .background(Color.Transparent)
                            )
                        }

                    }
                    Column(){
                        // Shown with the SVIP tag. Choosing it leads to the membership check in
                        // handleDownload.
                        DownloadOption(
                            text = "无水印下载",
                            isSvip = true
                        ){
                            onSelectDownload(DownloadType.WATERMARK_FREE)
                        }

                        Spacer(modifier = Modifier.height(2.dp))

                        // Shown without a tag. Choosing it skips the membership check and goes
                        // straight to the permission request.
                        DownloadOption(
                            text = "带昵称下载",
                            isSvip = false
                        ){
                            onSelectDownload(DownloadType.WATERMARKED)
                        }
                    }
                }
            }
        }
    }

    /**
     * A full-width, tappable row whose height is half the sheet height, screenHeightDp / 5 / 2;
     * for example, an 800dp screen gives 80dp.
     */
    @Composable
    fun DownloadOption(
        text: String,
        isSvip: Boolean,
        onClick: () -> Unit
    ) {
        val configuration = LocalConfiguration.current
        val optionHeight = (configuration.screenHeightDp / 5f / 2).dp
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(optionHeight)
                .clickable(onClick = onClick)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = text,
                    color = Color.Black,
                    fontSize = 16.sp
                )
                // The 27×10dp tag image and its 4dp gap appear only for options flagged as SVIP.
                if (isSvip) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        painter = painterResource(id = R.drawable.icon_svip_tag),
                        contentDescription = "SVIP",
                        modifier = Modifier.size(width = 27.dp, height = 10.dp)
                    )
                }
            }
        }
    }

    /**
     * Delegates to CustomGlideImage with Fit scaling, so the picture keeps its ratio inside the
     * given box. The default size callback ignores the reported size.
     */
    @Composable
    fun PreviewImage(
        url: String,
        modifier: Modifier = Modifier,
        onImageSizeCalculated: (width: Int, height: Int) -> Unit = { _, _ -> }
    ) {
        CustomGlideImage(
            url = url,
            modifier = modifier,
            contentScale = ContentScale.Fit,
            onImageSizeCalculated = onImageSizeCalculated
        )
    }

    /**
     * Returns true when a gallery entry was created (Android Q and later) or the file exists after
     * writing (earlier versions). Any exception, including a failed Glide fetch, produces false.
     */
    suspend fun saveSdImageToAlbum(context: Context, finalImageUrl: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // submit() with no size loads at the original size, and get() blocks this IO
                // thread until Glide has decoded the bitmap.
                val future = Glide.with(context)
                    .asBitmap()
                    .load(finalImageUrl) // 使用processed后的url
                    .submit()
                val bitmap = try {
                    future.get()
                } catch (e: Exception) {
                    null
                }

                if (bitmap == null) {
                    return@withContext false
                }

                // The millisecond timestamp gives each save its own file name.
                val fileName = "img_${System.currentTimeMillis()}.jpg"
                val savedUri: Uri?

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+ 使用 MediaStore API
                    val contentValues = ContentValues().apply {
                        // The display name, JPEG MIME type and Pictures relative path decide where
                        // the new MediaStore entry appears in shared storage.
                        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }

                    val resolver = context.contentResolver
                    // insert returns null when no entry could be created, and that null leads to a
                    // false result below.
                    savedUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                    // Writes the bitmap as a quality-100 JPEG into the new entry; use closes the
                    // stream even if compress throws.
                    savedUri?.let { uri ->
                        resolver.openOutputStream(uri)?.use { out ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        }
                    }
                    // On Q and later, success depends only on whether the insert returned a URI.
                    savedUri != null
                } else {
                    // API < 29 使用旧方法
                    val picturesDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "")
                    // Creates the Pictures directory, including any missing parents, before the
                    // file is opened for writing.
                    if (!picturesDir.exists()) {
                        picturesDir.mkdirs()
                    }
                    val imageFile = File(picturesDir, fileName)

                    // use closes the stream after compress finishes or throws; an exception then
                    // falls through to the outer catch.
                    FileOutputStream(imageFile).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    }

                    // 通知系统更新媒体库
                    val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    // The scan broadcast asks the media scanner to index the new file so it shows
                    // up in gallery apps.
                    scanIntent.data = Uri.fromFile(imageFile)
                    context.sendBroadcast(scanIntent)

                    // 同时使用 MediaScannerConnection 作为额外确保
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(imageFile.absolutePath),
                        null,
                        null
                    )
                    // On older versions, success is judged by whether the file exists after the
                    // write.
                    imageFile.exists()
                }
            } catch (e: Exception) {
                false
            }
        }
    }
}
