/*
 * Shows a user's avatar with an optional pendant overlay. For the owner, it also lets them pick,
 * crop and upload a new avatar, and it saves the shown avatar to the photo album. Saving reads a
 * download folder and the app config from a memory store, then MMKV, then a data source. It
 * fetches the image file through ImageLoader and writes it with insert2Album on the IO dispatcher.
 * Members then get a toast; everyone else goes through an ad flow that ends the loading indicator.
 * Uploading compresses the picked bitmap to a cache file, posts it as multipart data, then reloads
 * the profile and broadcasts an update event.
 */
package com.talterex.axe.auth

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.engine.GlideException
import com.canhub.cropper.CropImageOptions
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.image.AXImagePickerManager
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.insert2Album
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_image_loader.ImageLoadListener
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.adLoader.AXSharePostDialogExpressAdLoader
import com.talterex.axe.ads.adLoader.AdLogNewType
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.activity.AXWebViewActivity
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXImageLoadConfig
import com.talterex.axe.bean.AXImageLoadLevel
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxModifyAvatarBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.image.AXSaveAdDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.abs
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

class AXModifyAvatarActivity : AXBaseActivity<ActivityAxModifyAvatarBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxModifyAvatarBinding =
        ActivityAxModifyAvatarBinding::inflate
    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1
    override fun getImmersionTitleBarId(): Int =
        com.talterex.axe.R.id.toolbar
    /**
     * Assigned in saveSD from the image load config before it is used to build the download URL,
     * so it must not be read before a save has started.
     */
    private lateinit var mSdLevel: AXImageLoadLevel
    // 图片选择管理器
    private lateinit var imagePickerHandler: AXImagePickerManager.ImagePickerHandler
    
    /**
     * Plain public fields so the generated injector can assign them directly. An empty string
     * means no image was passed.
     */
    @JvmField
    var avatarImageUrl: String = ""

    @JvmField
    var avatarPendantImageUrl: String = ""

    /**
     * Defaults to true when the extra is absent. It decides whether the edit control is shown,
     * which pendant label appears, and whether the pendant overlay can appear.
     */
    @JvmField
    var isMe: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding.imvBack.setOnClickListener {
            finish()
        }

        // 读取图片下载路径：内存缓存 -> MMKV -> 数据源，出错时移除该键
        val downloadPathKey = GlobalKeys.IMAGE_DOWNLOAD_PATH
        AppGlobal.checkHasInit()
        // checkHasInit runs first because the lookup reads AppGlobal's store and data source. A
        // value found in MMKV is parsed as JSON and cached in the memory store, and the data
        // source is asked only if both earlier steps gave nothing.
        var downloadPath: Any? = AppGlobal.mStore.getData<Any>(downloadPathKey.name)
        try {
            if (downloadPath == null && mmkv.containsKey(downloadPathKey.name)) {
                downloadPath = GsonUtils.fromJson<String>(
                    mmkv.decodeString(downloadPathKey.name),
                    object : TypeToken<String>() {}.type
                )
                AppGlobal.mStore.addData(downloadPathKey.name, downloadPath as Any)
            }
            if (downloadPath == null && AppGlobal.mDataSource.containsKey(downloadPathKey.name)) {
                val value = AppGlobal.mDataSource[downloadPathKey.name]?.invoke()
                if (value != null) {
                    AppGlobal.put(downloadPathKey, value)
                    downloadPath = value as String
                }
            }
        } catch (e: Exception) {
            // Any failure, including a stored value that is not a String, removes the key through
            // AppGlobal and leaves the path null.
            AppGlobal.remove(downloadPathKey)
            downloadPath = null
        }
        // A null or empty path makes download return early, so saving does nothing. The path
        // itself is only checked here, never passed to insert2Album.
        mDownloadPath = downloadPath as String?
        
        // 初始化 imagePickerHandler（使用自定义裁剪选项）
        imagePickerHandler = AXImagePickerManager.createHandlerFromActivity(
            activity = this,
            callback = imagePickerCallback,
            cropOptions = createCropOptions()
        )

        // The click listeners set up here use imagePickerHandler, so the handler is created first.
        initUserInfo()
        binding.editAvatar.isShow(isMe)
        binding.editPortraitPendant.text = if (isMe) "更换我的头像挂件" else "试试热门头像挂件"
    }

    private fun initUserInfo() {
        binding.imvAvatar.loadImage(avatarImageUrl)

        binding.editPortraitPendantLayout.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://h5.example/userPendant")
                .withString("title", "头像挂件")
                .withInt("btnType", AXWebViewActivity.TYPE_HEAD_PENDANT)
                .navigation()
        }

        // The overlay is visible only for someone else's avatar that has a pendant URL. loadImage
        // is still called when the URL is empty.
        binding.avatarPendantImage.isShow(avatarPendantImageUrl.isNotEmpty() && !isMe)
        binding.avatarPendantImage.loadImage(avatarPendantImageUrl)

        binding.editAvatar.setOnClickListener {
            imagePickerHandler.startPickImage()
        }

        // 保存图片到本地
        binding.saveAvatar.setOnClickListener {
            saveSD()
        }
    }
    /**
     * 开始保存图片
     */
    private fun saveSD() {
        // Runs after the album write attempt, whatever its outcome. Members have the loader
        // stopped here; for other users, showAD and loadExpressAd stop it later.
        val corSpace: () -> Unit = {
            if (AXUserManager.isMember()) {
                Loader.stopLoading()
                "保存成功".toast()
            } else {
                showAD()
            }
        }
        // 读取应用配置：内存缓存 -> MMKV -> 数据源，出错时移除该键
        val configKey = GlobalKeys.APP_CONFIG
        AppGlobal.checkHasInit()
        var storedConfig: Any? = AppGlobal.mStore.getData<Any>(configKey.name)
        try {
            if (storedConfig == null && mmkv.containsKey(configKey.name)) {
                storedConfig = GsonUtils.fromJson<AXAppConfig>(
                    mmkv.decodeString(configKey.name),
                    object : TypeToken<AXAppConfig>() {}.type
                )
                AppGlobal.mStore.addData(configKey.name, storedConfig as Any)
            }
            if (storedConfig == null && AppGlobal.mDataSource.containsKey(configKey.name)) {
                val value = AppGlobal.mDataSource[configKey.name]?.invoke()
                if (value != null) {
                    AppGlobal.put(configKey, value)
                    storedConfig = value as AXAppConfig
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(configKey)
            storedConfig = null
        }
        // A missing or unreadable config falls back to defaultImageLoadConfig, so sdLevel always
        // comes from one of the two.
        val config: AXAppConfig? = storedConfig as AXAppConfig?
        val imageLoadConfig: AXImageLoadConfig = config?.imageLoadConfig ?: AXImageLoadConfig.defaultImageLoadConfig
        mSdLevel = imageLoadConfig.sdLevel
        // With an empty avatar URL nothing happens, and no loading indicator is shown.
        if (avatarImageUrl.isNotEmpty()) {
            val imageUrl = avatarImageUrl + "?" + mSdLevel.params
            download(imageUrl, abs(imageUrl.hashCode()).toString(), corSpace)
        }
    }
    ///region 下载
    private var avartar:String? = null
    private var mDownloadPath: String? = null
    private fun download(imageUrl: String, fileNameWithoutSuffix: String, cor:()->Unit) {
        // Returns before the loader is shown, so a missing download path gives no feedback at all.
        if (TextUtils.isEmpty(mDownloadPath)) {
            return
        }
        Loader.showLoading(this)
        ImageLoader.displayImageForFile(this, imageUrl, object : ImageLoadListener<File> {
            override fun onResourceReady(resource: File) {
                // Launched in lifecycleScope, so it is cancelled with the activity. cor runs back
                // on the main thread once the IO block has finished or thrown.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        try {
                            // The extension comes from the decoded MIME type rather than the
                            // cached file's name. A null suffix means the file could not be read
                            // as an image; in that case the write is skipped but cor still runs.
                            val imageSuffix = resource.absolutePath.getImageSuffix()
                            if (imageSuffix != null) {
                                val fileName = "$fileNameWithoutSuffix.$imageSuffix"
                                insert2Album(this@AXModifyAvatarActivity, resource.inputStream(), fileName)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    cor()
                }
            }
            // A failed load only stops the loader and logs the error; cor is not called.
            override fun onLoadFailed(e: GlideException?) {
                Loader.stopLoading()
                e?.printStackTrace()
            }
        })
    }
    ///endregion


    /**
     * 创建裁剪选项
     */
    private fun createCropOptions(): CropImageOptions {
        // A fixed 1:1 ratio keeps the cropped avatar square. Rotation is allowed but flipping is
        // not.
        return AXImagePickerManager.CropOptionsBuilder()
            .setAspectRatio(1, 1)  // 1:1 正方形裁剪
            .setFixAspectRatio(true)  // 固定比例
            .setAllowFlipping(false)  // 不允许翻转
            .setAllowRotation(true)  // 允许旋转
            .build()
    }

    /**
     * 图片选择回调
     */
    private val imagePickerCallback = object : AXImagePickerManager.ImagePickerCallback {
        // The preview updates at once, before the upload result is known.
        override fun onImageSelected(bitmap: Bitmap) {
            // 显示选中的头像
            binding.imvAvatar.setImageBitmap(bitmap)
            
            // 上传头像
            uploadImage(bitmap)
        }

        override fun onError(message: String) {
            "选择图片失败: $message".toast()
        }
    }

    /**
     * Bitmap 转 Uri
     */
    private fun bitmapToUri(bitmap: android.graphics.Bitmap): android.net.Uri? {
        // Writes the bitmap as a full-quality JPEG into cacheDir under a timestamped name. Returns
        // null if writing throws.
        return try {
            val fileName = "avatar_" + System.currentTimeMillis() + ".jpg"
            val file = File(cacheDir, fileName)
            file.outputStream().use { out ->
                bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out)
            }
            android.net.Uri.fromFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads only the image header, so the file is probed without decoding its pixels.
     */
    fun String.getImageSuffix(): String? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true // 只获取图片信息，不加载图片
        }
        BitmapFactory.decodeFile(this, options)
        val mimeType = options.outMimeType // 获取图片的MIME类型
        return if (mimeType.isNullOrEmpty().not()) {
            // Cuts the six-character "image/" prefix, e.g. "image/jpeg" gives "jpeg" and
            // "image/png" gives "png".
            mimeType!!.substring(6, mimeType.length)
        } else {
            null
        }
    }


    /**
     * The config lookup repeats the same store, MMKV and data source chain as saveSD.
     */
    private fun showAD(){
        // 读取应用配置：内存缓存 -> MMKV -> 数据源，出错时移除该键
        val configKey = GlobalKeys.APP_CONFIG
        AppGlobal.checkHasInit()
        var storedConfig: Any? = AppGlobal.mStore.getData<Any>(configKey.name)
        try {
            if (storedConfig == null && mmkv.containsKey(configKey.name)) {
                storedConfig = GsonUtils.fromJson<AXAppConfig>(
                    mmkv.decodeString(configKey.name),
                    object : TypeToken<AXAppConfig>() {}.type
                )
                AppGlobal.mStore.addData(configKey.name, storedConfig as Any)
            }
            if (storedConfig == null && AppGlobal.mDataSource.containsKey(configKey.name)) {
                val value = AppGlobal.mDataSource[configKey.name]?.invoke()
                if (value != null) {
                    AppGlobal.put(configKey, value)
                    storedConfig = value as AXAppConfig
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(configKey)
            storedConfig = null
        }
        val config: AXAppConfig? = storedConfig as AXAppConfig?
        if (config?.isShowSelfBuiltFirstHomeAd == false) {
            loadExpressAd()
        } else {
            FlowAdManager.showDialogAd(this, "保存成功") {
                loadExpressAd()
            }
        }
    }

    private fun loadExpressAd() {
        // The ad takes 80% of the screen width, converted to dp. For example, 1080 px gives 864
        // px, which is 288 dp at density 3. A height of 0 is passed along with it.
        val adWidthPixel = ScreenUtils.getScreenWidth() * 0.8
        val listAdConfig = ExpressListAdConfig(
            width = ConvertUtils.px2dp(adWidthPixel.toInt().toFloat()).toFloat(),
            height = 0f,
            0,
            ""
        ).also {
            it.scene = AdLogNewType.SavePicture.tName
        }
        AdManager.loadExpressListAd(
            context = this,
            adConfig = listAdConfig,
            loader = AXSharePostDialogExpressAdLoader,
            callback = object : ExpressListAdCallback {
                // Stops the loader before the save dialog shows the loaded ad.
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    Loader.stopLoading()
                    AXSaveAdDialog(this@AXModifyAvatarActivity, "保存成功", ad).show()
                    return true
                }

                // On ad failure, the save is still acknowledged with a toast.
                override fun onError() {
                    Loader.stopLoading()
                    "保存成功".toast()
                }
            }
        )
    }

    /**
     * 上传头像到服务器
     */
    private fun uploadImage(bitmap: Bitmap) {
        // Compression and file checks run on the IO dispatcher. createdFile tracks the file so the
        // outer finally can reach it even after an early return.
        this.lifecycleScope.launch(Dispatchers.IO) {
            var createdFile: File? = null
            try {
                // 以90%质量压缩Bitmap写入临时文件
                val fileName = "avatar_${System.currentTimeMillis()}.jpg"
                val tempFile = File(cacheDir, fileName)
                createdFile = tempFile
                tempFile.outputStream().use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                }
                // 验证临时文件是否有效
                if (!tempFile.exists() || tempFile.length() <= 0) {
                    withContext(Dispatchers.Main) {
                        "无法读取图片，请重试".toast()
                    }
                    return@launch
                }
                // 验证文件大小以防止超大文件
                val maxFileSize = 10 * 1024 * 1024 // 10MB
                // The limit is 10 * 1024 * 1024 = 10,485,760 bytes. Anything larger is refused
                // before any request is built.
                if (tempFile.length() > maxFileSize) {
                    withContext(Dispatchers.Main) {
                        "图片大小超过限制，请选择较小的图片".toast()
                    }
                    return@launch
                }
                // The request is built and enqueued from the main thread. enqueue returns at once,
                // so the outer finally runs before the server answers.
                withContext(Dispatchers.Main) {
                    val requestFile = tempFile.asRequestBody(
                        "image/*".toMediaTypeOrNull()
                    )
                    val body = MultipartBody.Part.createFormData(
                        "file",
                        tempFile.name,
                        requestFile
                    )

                    MainApplication.getInstance().apiService.updateAvatar(body)
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            // On a 2000 code, the profile is fetched again synchronously on IO.
                            // The new user is stored only if the HTTP call succeeds and the body
                            // code is also 2000.
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                this@AXModifyAvatarActivity.lifecycleScope.launch(Dispatchers.IO) {
                                    try {
                                        // 获取用户信息
                                        val response = MainApplication.getInstance().apiService.getProfile().execute()
                                        if (response.isSuccessful && response.body()?.code == 2000) {
                                            response.body()?.data?.let { user ->
                                                if (AXUserManager.getLoginUser() != null) {
                                                    // Copies mainAccountUuid from the current login user
                                                    // onto the freshly fetched user before it replaces
                                                    // GlobalKeys.USER.
                                                    user.mainAccountUuid = AXUserManager.getLoginUser()!!.mainAccountUuid
                                                }
                                                AppGlobal.put(GlobalKeys.USER, user)
                                                withContext(Dispatchers.Main) {
                                                    // Posted on the main thread so subscribers get
                                                    // "user_info_updated_event" after the new user has
                                                    // been stored.
                                                    EventBus.getDefault().post(BaseMessageEvent("user_info_updated_event", null))
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // A profile refresh error is only logged. The temp file is
                                        // deleted in either case.
                                        e.printStackTrace()
                                    } finally {
                                        // 清理临时文件
                                        tempFile.delete()
                                    }
                                }
                            }

                            // The base callback's failure handling runs before the temp file is
                            // removed.
                            override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                                super.onFailure(call, t)
                                // 失败时清理临时文件
                                tempFile.delete()
                            }
                        })
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    "上传失败，请重试".toast()
                }
            } finally {
                // 清理临时文件
                if (createdFile != null && createdFile.exists()) {
                    // deleteOnExit only schedules removal for when the JVM exits. Immediate
                    // deletion happens in the upload callbacks.
                    createdFile.deleteOnExit()
                }
            }
        }
    }
}
