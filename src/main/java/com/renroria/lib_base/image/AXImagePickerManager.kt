/*
 * Lets an Activity or Fragment get a cropped Bitmap from either the device gallery or the camera.
 * A handler built through the companion factories registers a crop launcher and a take-picture
 * launcher when it is constructed. startPickImage then requests photo permission, loads gallery
 * image URIs on the IO dispatcher and shows a dialog listing them. Picking a photo goes straight
 * to cropping; picking the camera requests camera permission, captures into a temporary
 * FileProvider URI and crops that file once capture succeeds. The cropped file is decoded off the
 * main thread and delivered on the main thread through ImagePickerCallback, while failures and
 * cancellations arrive as onError messages.
 */
package com.renroria.lib_base.image

import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.talterex.axe.auth.AuthorizedPhotosDialog
import com.talterex.axe.main.dialog.PermissionDialog

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 图片选择管理器
 * * 功能：封装相机与相册选择，选择后进入裁剪。
 */
class AXImagePickerManager {

    /**
     * Stateless helpers shared by every handler; the decode and temp-file helpers are public so
     * they can also be used outside the picker flow.
     */
    companion object {
        private const val TAG = "AXImagePickerManager"
        /**
         * FileProvider.getUriForFile throws IllegalArgumentException unless this authority matches
         * a provider declared by the app and its paths cover the external cache directory.
         */
        private const val FILE_PROVIDER_AUTHORITY = "com.talterex.axe.fileprovider"

        /**
         * 创建图片选择处理器
         *
         * @param activity 宿主 Activity
         * @param cropOptions 裁剪配置选项，默认使用 CropOptionsBuilder 构建
         * @param callback 结果回调
         */
        fun createHandlerFromActivity(
            activity: ComponentActivity,
            callback: ImagePickerCallback,
            cropOptions: CropImageOptions = CropOptionsBuilder().build()
        ): ImagePickerHandler {
            return ImagePickerHandler(activity, callback, cropOptions)
        }

        /**
         * 创建图片选择处理器
         *
         * @param fragment 宿主 Fragment
         * @param cropOptions 裁剪配置选项，默认使用 CropOptionsBuilder 构建
         * @param callback 结果回调
         */
        fun createHandlerFromFragment(
            fragment: Fragment,
            callback: ImagePickerCallback,
            cropOptions: CropImageOptions = CropOptionsBuilder().build()
        ): ImagePickerHandler {
            return ImagePickerHandler(fragment, callback, cropOptions)
        }

        /**
         * 检查是否已获得媒体访问权限
         */
        private fun hasMediaPermission(context: Context): Boolean {
            // Returns true only when every permission in the PHOTO group is granted, so a single
            // missing permission makes it false.
            return PermissionGroup.PHOTO.permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        }

        /**
         * 根据 URI 解码 Bitmap
         * * 注意：此方法会阻塞线程，建议在 IO 线程调用
         */
        fun decodeUriToBitmap(context: Context, uri: Uri): Bitmap? {
            // Returns null when the stream cannot be opened, when BitmapFactory cannot decode the
            // data, or when any exception is thrown; callers treat null as a decode failure.
            return try {
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    BitmapFactory.decodeStream(inputStream)
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * 创建临时图片文件 URI
         */
        fun createTempImageFileUri(context: Context): Uri? {
            return try {
                // The timestamp only makes the prefix readable; createTempFile adds a random part,
                // so two calls within the same second still get distinct files.
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                // 使用外部缓存目录
                val storageDir = context.externalCacheDir
                // Produces a name of the form JPEG_<yyyyMMdd_HHmmss>_<random>.jpg; if
                // externalCacheDir is null, createTempFile falls back to the system temp
                // directory.
                val file = File.createTempFile(
                    "JPEG_${timeStamp}_",
                    ".jpg",
                    storageDir
                )
                // Only IOException is caught here, so a provider misconfiguration escapes to the
                // caller as an exception.
                FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)
            } catch (ex: IOException) {
                null
            }
        }
    }

    /**
     * 图片选择回调接口
     */
    interface ImagePickerCallback {
        /**
         * 图片选择成功
         * * @param bitmap 裁剪后的图片 Bitmap
         */
        fun onImageSelected(bitmap: Bitmap)

        /**
         * 选择或裁剪失败
         */
        fun onError(message: String)
    }

    /**
     * 图片选择处理器
     */
    class ImagePickerHandler internal constructor(
        private val activityOrFragment: Any,
        private val callback: ImagePickerCallback,
        private val cropOptions: CropImageOptions
    ) {
        // 是否处于自定义选择流程中（用于检测用户取消）
        private var selectionPending = false

        /**
         * Holds the capture target between launching the camera and receiving its result; it is
         * read and cleared in the take-picture callback.
         */
        private var cameraTempUri: Uri? = null
        private lateinit var cropImageLauncher: ActivityResultLauncher<CropImageContractOptions>
        private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>

        /**
         * Registration happens in the constructor because registerForActivityResult must be called
         * before the host reaches STARTED, so the handler has to be created early, for example
         * during onCreate or as a field initializer.
         */
        init {
            registerLaunchers()
        }

        /**
         * 注册 Activity Result Launchers
         */
        private fun registerLaunchers() {
            // Any other host type makes construction fail at once, which the internal constructor
            // and the two typed factories are meant to prevent.
            val caller = when (activityOrFragment) {
                is ComponentActivity -> activityOrFragment as ActivityResultCaller
                is Fragment -> activityOrFragment as ActivityResultCaller
                else -> throw IllegalArgumentException("Host must be Activity or Fragment")
            }

            // 裁剪结果
            cropImageLauncher = caller.registerForActivityResult(CropImageContract()) { result ->
                handleCropResult(result)
            }

            // 相机拍摄结果
            takePictureLauncher = caller.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
                if (success) {
                    // A successful capture hands the temp file URI straight to the cropper; if the
                    // URI was lost, nothing is reported.
                    cameraTempUri?.let { startCrop(it) }
                } else {
                    callback.onError("已取消")
                }
                // Cleared on both outcomes so a later result cannot crop a stale file.
                cameraTempUri = null
            }
        }

        /**
         * 申请相册权限后展示图片选择弹窗
         */
        fun startPickImage() {
            // Returns silently when the host is destroyed, finishing or detached, so no callback
            // fires in that case.
            getSafeContext() ?: return

            PermissionManager.getInstance().request(
                groups = arrayOf(PermissionGroup.PHOTO),
                callback = object : RequestPermissionsCallback() {
                    override fun onGranted() {
                        // Set before the dialog appears so that closing it without a choice can be
                        // recognised by the dismiss listener as a cancellation.
                        selectionPending = true
                        showAuthorizedPhotosDialog()
                    }

                    override fun onDenied() {
                        callback.onError("未获得相册权限")
                    }

                    // Handles permissions that cannot simply be requested again: a dialog lets the
                    // user open the permission request screen, and no onError is sent on this
                    // path.
                    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                        val safeContext = getSafeContext() ?: return
                        PermissionDialog(
                            mContext = safeContext,
                            permissionGroup = PermissionGroup.PHOTO,
                            reviewOnClick = {
                                PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                            }
                        ).show()
                    }
                }
            )
        }

        /**
         * 开始裁剪
         */
        fun startCrop(uri: Uri) {
            try {
                // Wraps the source URI with the builder's options; launch throws if the launcher
                // is unregistered or the host state rejects it, and that surfaces as onError.
                val options = CropImageContractOptions(uri, cropOptions)
                cropImageLauncher.launch(options)
            } catch (e: Exception) {
                callback.onError("无法启动裁剪界面")
            }
        }

        /**
         * 相机权限检查与启动
         */
        internal fun startCameraFlow(context: Context) {
            // Mirrors the photo permission flow but continues into capture; the context passed in
            // is the one captured when the gallery dialog was built.
            PermissionManager.getInstance().request(
                groups = arrayOf(PermissionGroup.CAMERA),
                callback = object : RequestPermissionsCallback() {
                    override fun onGranted() {
                        dispatchTakePictureIntent(context)
                    }

                    override fun onDenied() {
                        callback.onError("未获得相机权限")
                    }

                    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                        val safeContext = getSafeContext() ?: return
                        PermissionDialog(
                            mContext = safeContext,
                            permissionGroup = PermissionGroup.CAMERA,
                            reviewOnClick = {
                                PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                            }
                        ).show()
                    }
                }
            )
        }

        private fun dispatchTakePictureIntent(context: Context) {
            // A null URI means the temp file could not be created, which ends up as the storage
            // error reported by the elvis branch below.
            cameraTempUri = createTempImageFileUri(context)
            cameraTempUri?.let {
                try {
                    takePictureLauncher.launch(it)
                } catch (e: Exception) {
                    callback.onError("启动相机失败")
                }
            } ?: callback.onError("存储空间异常")
        }

        private fun showAuthorizedPhotosDialog() {
            val context = getSafeContext() ?: return

            // 使用当前生命周期的 CoroutineScope
            val coroutineScope = getLifecycleScope() ?: return

            // The MediaStore query runs on IO because it can scan the whole gallery; the lifecycle
            // scope cancels it if the host is destroyed first.
            coroutineScope.launch(Dispatchers.IO) {
                val photos = getDevicePhotos(context)
                withContext(Dispatchers.Main) {
                    // Rechecked after the background work, since the host may have been destroyed
                    // or detached while the query ran.
                    val safeContext = getSafeContext() ?: return@withContext

                    val dialog = AuthorizedPhotosDialog(
                        context = safeContext,
                        authorizedPhotos = photos,
                        // 选中图片
                        onPhotoSelected = { uri ->
                            this@ImagePickerHandler.selectionPending = false
                            startCrop(uri)
                        },
                        // 来自相机
                        requestCameraAction = { _ ->
                            this@ImagePickerHandler.selectionPending = false
                            startCameraFlow(safeContext)
                        }
                    )

                    // 弹窗关闭且未选择时视为取消，回调错误
                    dialog.setOnDismissListener {
                        // Both selection actions clear the flag before anything else, so only a
                        // dismiss with no choice reaches this branch and reports a cancellation.
                        if (selectionPending) {
                            selectionPending = false
                            callback.onError("已取消")
                        }
                    }
                    dialog.show()
                }
            }
        }

        // 查询设备相册图片 URI，按添加时间倒序
        private fun getDevicePhotos(context: Context): List<Uri> {
            val uris = mutableListOf<Uri>()
            try {
                val projection = arrayOf(MediaStore.Images.Media._ID)
                // Newest images come first because rows are sorted by DATE_ADDED descending.
                val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

                context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    sortOrder
                )?.use { cursor ->
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    while (cursor.moveToNext()) {
                        // Only _ID is projected, and each ID is turned into a content URI that the
                        // cropper and the dialog can open directly.
                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            cursor.getLong(columnIndex)
                        )
                        uris.add(contentUri)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Query photos failed", e)
            }
            // On a query failure the URIs collected so far are returned, which may be an empty
            // list, and the dialog is still shown.
            return uris
        }

        /**
         * 裁剪结果处理
         */
        private fun handleCropResult(result: Any) {
            // Results of any other type are dropped without a callback.
            if (result !is CropImage.ActivityResult) return

            val context = getSafeContext() ?: return

            if (result.isSuccessful) {
                // A successful result without a content URI ends the flow with no callback.
                val uriContent = result.uriContent ?: return

                // 使用生命周期Scope启动协程
                getLifecycleScope()?.launch(Dispatchers.IO) {
                    val bitmap = decodeUriToBitmap(context, uriContent)
                    withContext(Dispatchers.Main) {
                        // The callback is skipped if the host went away during decoding, so the
                        // caller gets neither success nor error in that case.
                        if (getSafeContext() != null) {
                            if (bitmap != null) {
                                callback.onImageSelected(bitmap)
                            } else {
                                callback.onError("图片解析失败")
                            }
                        }
                    }
                }
            } else {
                val exception = result.error
                // A failed result without an exception is treated as a user cancellation and
                // reported with the cancel message.
                val errorMessage = exception?.message ?: "裁剪已取消"
                callback.onError(errorMessage)
            }
        }

        /**
         * 获取安全的 Context（防止 Fragment 未附着时崩溃）
         */
        private fun getSafeContext(): Context? {
            return when (activityOrFragment) {
                is ComponentActivity -> {
                    // An Activity that is finishing counts as unusable, even though it has not yet
                    // been destroyed.
                    if (activityOrFragment.isDestroyed || activityOrFragment.isFinishing) null else activityOrFragment
                }

                is Fragment -> {
                    // A Fragment must be added and not detached; even then fragment.context can
                    // still be null, and that null is passed on to the caller.
                    if (!activityOrFragment.isAdded || activityOrFragment.isDetached) {
                        null
                    } else {
                        activityOrFragment.context
                    }
                }

                else -> null
            }
        }

        /**
         * 获取生命周期 CoroutineScope
         */
        private fun getLifecycleScope(): androidx.lifecycle.LifecycleCoroutineScope? {
            // The scope is tied to the host's own lifecycle rather than a Fragment's view
            // lifecycle, so work runs until the Fragment itself is destroyed.
            return when (activityOrFragment) {
                is ComponentActivity -> activityOrFragment.lifecycleScope
                is Fragment -> activityOrFragment.lifecycleScope
                else -> null
            }
        }
    }

    /**
     * 裁剪配置构建器
     * * 默认值：1:1 固定宽高比、显示引导线、允许旋转、不允许翻转
     */
    class CropOptionsBuilder {
        /**
         * Together with aspectRatioY this is a ratio, not a pixel size: setAspectRatio(16, 9)
         * keeps the crop frame at 16:9 while fixAspectRatio is true, and the values have no effect
         * when it is false.
         */
        private var aspectRatioX = 1
        private var aspectRatioY = 1
        private var fixAspectRatio = true
        private var guidelines: CropImageView.Guidelines = CropImageView.Guidelines.ON
        private var allowRotation = true
        private var allowFlipping = false

        /**
         * 设置宽高比
         */
        fun setAspectRatio(x: Int, y: Int): CropOptionsBuilder {
            this.aspectRatioX = x
            this.aspectRatioY = y
            return this
        }

        /**
         * 设置是否固定宽高比
         */
        fun setFixAspectRatio(fix: Boolean): CropOptionsBuilder {
            this.fixAspectRatio = fix
            return this
        }

        /**
         * 设置引导线样式
         */
        fun setGuidelines(guidelines: CropImageView.Guidelines): CropOptionsBuilder {
            this.guidelines = guidelines
            return this
        }

        /**
         * 设置是否允许旋转
         */
        fun setAllowRotation(allow: Boolean): CropOptionsBuilder {
            this.allowRotation = allow
            return this
        }

        /**
         * 设置是否允许翻转
         */
        fun setAllowFlipping(allow: Boolean): CropOptionsBuilder {
            this.allowFlipping = allow
            return this
        }

        /**
         * 构建裁剪配置选项
         */
        fun build(): CropImageOptions {
            // Each call creates a new CropImageOptions from the current builder values; every
            // option not set here keeps the library default.
            return CropImageOptions(
                fixAspectRatio = fixAspectRatio,
                aspectRatioX = aspectRatioX,
                aspectRatioY = aspectRatioY,
                guidelines = guidelines,
                allowRotation = allowRotation,
                allowFlipping = allowFlipping,
            )
        }
    }
}
