/*
 * Hosts a bridge-enabled WebView in a fragment and loads its URL with auth headers and cookies
 * when the URL belongs to one of the app's own hosts. It answers JavaScript handler calls from the
 * page: each handler parses the JSON payload, often requests runtime permissions through
 * PermissionManager, and replies through the handler's callback with a JSON object whose
 * resultCode is 1 for success and -1 for failure, plus 0 for a cancelled link share. Image picking
 * is shared by the uploadImage handler and the WebView file chooser. A non-null
 * valueCallbackDelegate sends a picked bitmap back to the page's file input; otherwise the bitmap
 * is compressed, uploaded, and the result goes to uploadImageCallback. Focus, immersive and
 * keep-screen-on switches live in AppGlobal so they outlast this fragment, and EventBus
 * registration spans onViewCreated to onDestroyView.
 */
package com.talterex.axe.common.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.WebView

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.LogUtils
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.gyf.immersionbar.ImmersionBar
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.image.AXImagePickerManager
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.bitmapToFile
import com.renroria.lib_base.utils.insert2Album
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_common_ui.widget.webview.FileSupportWebChromeClient
import com.renroria.lib_common_ui.widget.webview.ValueCallbackDelegate
import com.renroria.lib_common_ui.widget.webview.WebViewDelegate
import com.renroria.lib_share.share.ShareManager
import com.renroria.lib_share.share.PlatformType
import com.renroria.lib_share.share.SharePlatformActionListener
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.AXRewardAdUtil
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.bean.AXUser
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.constants.AXDefine
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentSquareWebviewBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.toJSONObject
import com.talterex.axe.h5.AXH5Pages

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import retrofit2.Call

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * WebView容器Fragment
 * 功能：1. 托管 WebView 组件 2. 注册 H5-JS Native 双向通信 Handler 3. 文件上传、权限请求、图片分享等通用能力
 */
class WebViewFragment : BaseFragment<FragmentSquareWebviewBinding>(), WebViewDelegate {

    /**
     * Address of the page to load. initData replaces it with the result of
     * AXH5Pages.resolveInsetToken before loading, and the login/logout events reload it with an
     * isRefresh query parameter added.
     */
    @JvmField
    var url: String = ""

    /**
     * Filled from the arguments bundle in onViewCreated; no other member of this class reads this
     * field.
     */
    @JvmField
    var title: String = ""

    // 添加 finish 回调
    var finishCallback: (() -> Unit)? = null

    /**
     * 标识是否已触发加载
     */
    var isLoaded = false

    /**
     * Copied onto the web layout in initData, so it only has an effect when it is assigned before
     * onViewCreated runs.
     */
    @JvmField
    var isBookJump = false

    /**
     * Non-null only while a WebView file chooser is waiting for a result. onShowFileChooser sets
     * it and finishFileChooser clears it. Its presence decides whether a picked image goes back to
     * the page's file input or down the compress-and-upload path.
     */
    var valueCallbackDelegate: ValueCallbackDelegate? = null

    /**
     * Holds a WebView permission request that includes audio capture while the runtime
     * RECORD_AUDIO request is pending; it is reset to null once that request is granted or denied.
     */
    private var mPermissionRequest: PermissionRequest? = null

    // 埋点
    @JvmField
    var n2scene: String = "default"

    /**
     * Inflates without attaching to the container; the fragment adds the returned root view
     * itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSquareWebviewBinding {
        return FragmentSquareWebviewBinding.inflate(inflater, container, false)
    }

    // 是否开启了s专注
    private var isTheFocusTurnedOn: Int
        get() = AppGlobal.get<Int>(GlobalKeys.IS_THE_FOCUS_TURNED_ON) ?: 0
        set(value) {
            // Reads and writes go through AppGlobal rather than a backing field, so every screen
            // reading the same key sees the change; a key that was never written reads as 0,
            // meaning off.
            AppGlobal.put(GlobalKeys.IS_THE_FOCUS_TURNED_ON, value)
        }

    // 是否开启了沉浸模式
    private var isTheFocusTurnedOnImmersive: Int
        get() = AppGlobal.get<Int>(GlobalKeys.IS_THE_FOCUS_TURNED_ON_IMMERSIVE) ?: 0
        set(value) {
            // Written only by the immersiveModeSwitch handler with the page's switch value; like
            // the other focus switches, an unset key reads as 0.
            AppGlobal.put(GlobalKeys.IS_THE_FOCUS_TURNED_ON_IMMERSIVE, value)
        }

    // 是否开启了屏幕常亮
    private var isTheFocusTurnedOnScreenAlwaysOn: Int
        get() = AppGlobal.get<Int>(GlobalKeys.IS_THE_FOCUS_TURNED_ON_SCREEN_ALWAYS_ON) ?: 0
        set(value) {
            // Read when setupWebView runs, to apply keep-screen-on as soon as the view exists, and
            // updated by the screenAlwaysOn handler; only the value 1 turns it on.
            AppGlobal.put(GlobalKeys.IS_THE_FOCUS_TURNED_ON_SCREEN_ALWAYS_ON, value)
        }

    // 专注的uuid
    private var theFocusId: String
        get() = AppGlobal.get<String>(GlobalKeys.THE_FOCUS_ID) ?: ""
        set(value) {
            // Overwritten by both turnOnFocus and endFocus with the uuid the page sends, so after
            // endFocus it still holds the last id.
            AppGlobal.put(GlobalKeys.THE_FOCUS_ID, value)
        }

    /**
     * Reloads the current page in place; it is also passed as the first callback to
     * AXRewardAdUtil.loadRewardAd by the obtainingAiTimes handler.
     */
    fun reloadContent() {
        binding.layoutWebview.webView.reload()
    }

    /**
     * The order matters. EventBus is registered first, then the picker handler is created, since
     * the bridge handlers and the file chooser call it. The bridge handlers are registered before
     * initData starts the first load, so the page can call them as soon as it runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 注册eventbus
        EventBus.getDefault().register(this)
        // 页面初始化
        imagePickerHandler = AXImagePickerManager.createHandlerFromFragment(this, imagePickerCallback, createCropOptions())

        // 走js的区域
        setupWebView()

        // 友盟
        mobClick()
        // initData and mobClick run before the arguments below are read, so they work with
        // whatever value the url field held when the view was created; the argument values are
        // used by later reloads such as onEvent and by later analytics calls.
        initData()

        // A missing argument yields an empty string; for n2scene this replaces the field's initial
        // value.
        url = arguments?.getString("url") ?: ""
        title = arguments?.getString("title") ?: ""
        n2scene = arguments?.getString("n2scene") ?: ""
    }

    /**
     * Switches to the UI thread before closing. It prefers finishCallback and finishes the host
     * activity only when no callback is set, and returns without doing anything if the fragment
     * has no activity.
     */
    private fun closeCurrentPage() {
        val activity = activity ?: return
        activity.runOnUiThread {
            finishCallback?.invoke() ?: activity.finish()
        }
    }

    /**
     * Registers every JS-to-native bridge handler on the inner WebView and then installs the
     * chrome client; it touches binding, so it can only run once the view exists.
     */
    private fun setupWebView() {
        // 注册JS调用Native Handler（权限申请）
        binding.layoutWebview.webView.registerHandler("requestPermission") { data, function ->
            val responseData = data.toJSONObject() ?: return@registerHandler
            // Collects the requested groups. A name that matches no PermissionGroup constant makes
            // valueOf throw and is skipped. For example, ["CAMERA","FOO"] requests only CAMERA,
            // and an absent or empty array requests nothing.
            val permissions = mutableListOf<PermissionGroup>()
            
            responseData.optJSONArray("permissions")?.let { jsonArray ->
                for (i in 0 until jsonArray.length()) {
                    try {
                        permissions.add(PermissionGroup.valueOf(jsonArray.getString(i)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // The page gets resultCode 1 on grant and -1 on denial. When the manager reports
            // missing permissions, it opens its own request activity and this callback sends the
            // page no reply.
            PermissionManager.instance.request(*permissions.toTypedArray(), callback = object : RequestPermissionsCallback() {
                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    PermissionManager.instance.startPermissionRequestActivity(needGrantingPermissions)
                }

                override fun onGranted() {
                    function.onCallBack(JSONObject().put("resultCode", 1).toString())
                }

                override fun onDenied() {
                    function.onCallBack(JSONObject().put("resultCode", -1).toString())
                }
            })

        }

        // 注册JS调用Native Handler（录音权限申请）
        binding.layoutWebview.webView.registerHandler("requestAudioPermission") { data, function ->
            PermissionManager.instance.request(PermissionGroup.RECORD_AUDIO, callback = object : RequestPermissionsCallback() {
                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    PermissionManager.instance.startPermissionRequestActivity(needGrantingPermissions)
                }

                override fun onGranted() {
                    function.onCallBack(JSONObject().put("resultCode", 1).toString())
                }

                override fun onDenied() {
                    function.onCallBack(JSONObject().put("resultCode", -1).toString())
                }
            })

        }

        // 注册JS调用Native Handler（保存分享图片）
        binding.layoutWebview.webView.registerHandler("saveImage") { data, function ->
            Loader.showLoading(context)
            val responseData = data.toJSONObject() ?: return@registerHandler
            val imageData = responseData.optString("imageData")
            // imageData is expected as a data URL such as data:image/png;base64,<payload>. If
            // decoding fails, the user sees a toast, the loader stops, and the page gets no reply.
            val bitmap = decodeBase64ToBitmap(imageData)
            if (bitmap == null) {
                ToastUtils.showShort("图片保存失败")
                Loader.stopLoading()
                return@registerHandler
            }

            // When the user refuses, the loader is only stopped and the page receives no callback.
            PermissionManager.instance.request(PermissionGroup.PHOTO, callback = object : RequestPermissionsCallback() {
                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    PermissionManager.instance.startPermissionRequestActivity(needGrantingPermissions)
                }

                override fun onGranted() {
                    // The first argument is the request's raw data string. saveBitmap reads the
                    // image format from the text before its first comma and falls back to PNG for
                    // any unrecognised prefix.
                    saveBitmap(data, bitmap, "") { success, path ->
                        Loader.stopLoading()
                        val result = JSONObject()
                        result.put("resultCode", if (success) 1 else -1)
                        // path is the album path from insert2Album, or null on failure. Putting
                        // null into an Android JSONObject removes the key, so a failed save sends
                        // only resultCode -1.
                        result.put("path", path)
                        function.onCallBack(result.toString())
                    }
                }

                override fun onDenied() {
                    Loader.stopLoading()
                }
            })
        }

        // 注册JS调用Native Handler（请求套图权限弹窗）
        binding.layoutWebview.webView.registerHandler("showSVIPAlbumDialog") { data, function ->
            val responseData = data.toJSONObject() ?: return@registerHandler
        }

        // 注册JS调用Native Handler（关闭）
        binding.layoutWebview.webView.registerHandler("close") { data, function ->
            closeCurrentPage()
        }

        // 注册JS调用Native Handler（关闭页面）
        binding.layoutWebview.webView.registerHandler("finishPage") { data, function ->
            LogUtils.e("dao==>finishPage==>finishPage")
            val responseData = data.toJSONObject() ?: return@registerHandler
            val refreshAllPages = responseData.optString("refreshAllPages")
            LogUtils.e("dao==>finishPage==>refreshAllPages=>" + refreshAllPages)
            // Only the exact string "1" triggers a user-info refresh before finishCallback runs.
            // In both branches, nothing closes when finishCallback is null; the close handler
            // instead falls back to finishing the activity.
            if (refreshAllPages == "1") {
                // 刷新个人信息
                AXUserManager.refreshUserInfo()
                finishCallback?.invoke()
            } else {
                finishCallback?.invoke()
            }
        }

        // 注册JS调用Native Handler（分享图片）
        binding.layoutWebview.webView.registerHandler("shareImage") { data, function ->
            val responseData = data.toJSONObject() ?: return@registerHandler
            // Uses the same data-URL decoding as saveImage; a bad image shows a toast and returns
            // without replying to the page.
            val imageData = responseData.optString("imageData")
            val bitmap = decodeBase64ToBitmap(imageData)
            if (bitmap == null) {
                ToastUtils.showShort("图片分享失败")
                return@registerHandler
            }

            val platform = mutableListOf<String>()
            responseData.optJSONArray("platforms")?.let { jsonArray ->
                for (i in 0 until jsonArray.length()) {
                    try {
                        platform.add(jsonArray.getString(i))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The image must be saved to the album before sharing, because the share call takes a
            // file path rather than a bitmap.
            PermissionManager.instance.request(PermissionGroup.PHOTO, callback = object : RequestPermissionsCallback() {
                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    PermissionManager.instance.startPermissionRequestActivity(needGrantingPermissions)
                }

                override fun onGranted() {
                    // The save's success flag is ignored and a null path becomes an empty string.
                    // resultCode 1 is sent as soon as the share is started, because the share
                    // listener's outcome callbacks are all empty.
                    saveBitmap(data, bitmap, "") { _, path ->
                        ShareManager.instance.shareImage(requireContext(), path.orEmpty(), "", object : SharePlatformActionListener {
                            override fun onComplete(platformType: PlatformType) {}
                            override fun onError(platformType: PlatformType) {}
                            override fun onCancel(platformType: PlatformType) {}
                        }, ArrayList(platform))
                        function.onCallBack(JSONObject().put("resultCode", 1).toString())
                    }
                }

                override fun onDenied() {
                    function.onCallBack(JSONObject().put("resultCode", -1).toString())
                }
            })
        }

        // 注册JS调用Native Handler（上传图片）
        binding.layoutWebview.webView.registerHandler("uploadImage") { data, function ->
            uploadImageCallback = { result -> function.onCallBack(result) }
            // uploadImageCallback is replaced on every call and never reset, so only the most
            // recent page request receives results. That includes any later picker result while
            // valueCallbackDelegate is null.
            PermissionManager.instance.request(PermissionGroup.PHOTO, PermissionGroup.CAMERA, callback = object : RequestPermissionsCallback() {
                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    PermissionManager.instance.startPermissionRequestActivity(needGrantingPermissions)
                }

                override fun onGranted() {
                    imagePickerHandler.startPickImage()
                }

                override fun onDenied() {
                    // On refusal the page gets resultCode -1 with a message, through the callback
                    // stored just above.
                    notifyUploadFailed("权限被拒绝")
                }
            })
        }


        // 注册JS调用Native Handler（分享）
        binding.layoutWebview.webView.registerHandler("shareLink") { data, function ->
            // 分享逻辑
            val responseData = data.toJSONObject() ?: return@registerHandler

            // 分享内容
            val title = responseData.optString("title")
            val desc = responseData.optString("info")
            val thumbnailUrl = responseData.optString("imageUrl")
            val url = responseData.optString("link")
            // Only link is required. A missing title, info or imageUrl becomes an empty string
            // through optString, and the title is passed for both title parameters of shareUrl.
            if (url.isEmpty()) {
                ToastUtils.showShort("链接分享失败")
                return@registerHandler
            }

            // 分享目标平台
            val platform = mutableListOf<String>()
            responseData.optJSONArray("platforms")?.let { jsonArray ->
                for (i in 0 until jsonArray.length()) {
                    try {
                        platform.add(jsonArray.getString(i))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // A single JSONObject serves all outcomes; each listener method puts resultCode (1
            // complete, -1 error, 0 cancel) and replies to the page.
            val shareResult = JSONObject()
            ShareManager.instance.shareUrl(
                requireContext(),
                url,
                "妙语集",
                thumbnailUrl,
                title,
                title,
                desc,
                object : SharePlatformActionListener {
                    override fun onComplete(platformType: PlatformType) {
                        shareResult.put("resultCode", 1)
                        function.onCallBack(shareResult.toString())
                    }

                    override fun onError(platformType: PlatformType) {
                        shareResult.put("resultCode", -1)
                        function.onCallBack(shareResult.toString())
                    }

                    override fun onCancel(platformType: PlatformType) {
                        shareResult.put("resultCode", 0)
                        function.onCallBack(shareResult.toString())
                    }
                },
                ArrayList(platform)
            )

        }

        // 注册JS调用Native Handler（刷新个人信息）
        binding.layoutWebview.webView.registerHandler("refreshUserInfo") { data, function ->
            AXUserManager.refreshUserInfo()
        }

        // 注册JS调用Native Handler（观看免费广告）
        binding.layoutWebview.webView.registerHandler("obtainingAiTimes") { data, function ->
            AXRewardAdUtil.loadRewardAd(requireContext(), "obtainingAiTimes", { reloadContent() }, {})

        }

        // 注册JS调用Native Handler（开启s专注）
        binding.layoutWebview.webView.registerHandler("turnOnFocus") { data, function ->
            val responseData = data.toJSONObject() ?: return@registerHandler
            // Sets the shared focus flag to 1, stores the page's uuid and vibrates; the page
            // receives no reply.
            val id = responseData.optString("uuid")
            LogUtils.e("dao==>id==>" + id)
            isTheFocusTurnedOn = 1
            theFocusId = id
            CopyUtils.vibrationPrompt(requireContext())
        }

        // 注册JS调用Native Handler（终止s专注）
        binding.layoutWebview.webView.registerHandler("endFocus") { data, function ->
            val responseData = data.toJSONObject() ?: return@registerHandler
            // Clears the focus flag but still stores the uuid from this request rather than
            // erasing the stored id.
            val id = responseData.optString("uuid")
            LogUtils.e("dao==>id==>" + id)
            isTheFocusTurnedOn = 0
            theFocusId = id
            CopyUtils.vibrationPrompt(requireContext())
        }

        // 注册JS调用Native Handler（录专注成功）
        binding.layoutWebview.webView.registerHandler("focusSuccess") { data, function ->
            val responseData = data.toJSONObject() ?: return@registerHandler
            // Only resets the focus flag; the stored focus id is left untouched, and the payload
            // is read only to require valid JSON.
            isTheFocusTurnedOn = 0
        }

        // 注册JS调用Native Handler（设置是否开启沉浸模式）
        binding.layoutWebview.setKeepScreenOn(isTheFocusTurnedOnScreenAlwaysOn == 1)
        // Keep-screen-on is applied from the stored value before this handler is registered, so a
        // setting saved on an earlier visit takes effect when the page opens. The immersive switch
        // itself is only stored, with optInt giving 0 when switch is missing.
        binding.layoutWebview.webView.registerHandler("immersiveModeSwitch") { data, function ->
            val responseData = data.toJSONObject() ?: return@registerHandler
            isTheFocusTurnedOnImmersive = responseData.optInt("switch")
        }

        // 注册JS调用Native Handler（设置屏幕常亮）
        binding.layoutWebview.webView.registerHandler("screenAlwaysOn") { data, function ->
            val responseData = data.toJSONObject() ?: return@registerHandler
            // optInt yields 0 for a missing or non-numeric switch, which turns keep-screen-on off
            // right away on the web layout.
            isTheFocusTurnedOnScreenAlwaysOn = responseData.optInt("switch")
            binding.layoutWebview.setKeepScreenOn(isTheFocusTurnedOnScreenAlwaysOn == 1)
        }

        // 在这里进行 WebView 的配置和初始化
        binding.layoutWebview.webView.webChromeClient = object : FileSupportWebChromeClient() {
            // The progress bar is hidden at 100 and shown with the current value below that, so
            // each new navigation makes it visible again. When the layout has no progress bar,
            // nothing happens.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.layoutWebview.mProgressBar?.apply {
                    if (newProgress >= 100) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        progress = newProgress
                    }
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                LogUtils.e("onReceivedTitle  $title")
            }

            // Keeps the delegate so imagePickerCallback can route the picked image back to the
            // page. On refusal, finishFileChooser(null) completes the chooser with no file, which
            // WebView needs before it will open another chooser.
            override fun onShowFileChooser(valueCallbackDelegate: ValueCallbackDelegate) {
                this@WebViewFragment.valueCallbackDelegate = valueCallbackDelegate
                PermissionManager.instance.request(PermissionGroup.PHOTO, PermissionGroup.CAMERA, callback = object : RequestPermissionsCallback() {
                    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                        PermissionManager.instance.startPermissionRequestActivity(needGrantingPermissions)
                    }

                    override fun onGranted() {
                        imagePickerHandler.startPickImage()
                    }

                    override fun onDenied() {
                        finishFileChooser(null)
                    }
                })
            }

            // Any request that includes audio capture goes through the runtime RECORD_AUDIO flow
            // first. Other requests are granted in full only when the origin's host passes
            // isAppHost and are denied otherwise; for example, a camera-only request from an app
            // host is granted with no runtime check here.
            override fun onPermissionRequest(request: PermissionRequest?) {
                Log.d("dao", "WebView onPermissionRequest: 授予权限")
                val resources = request!!.resources
                for (resource in resources) {
                    if (PermissionRequest.RESOURCE_AUDIO_CAPTURE == resource) {
                        mPermissionRequest = request
                        handlePermissionRequest(request)
                        return
                    }
                }
                // 如果没有音频权限请求，仅对应用域名授予资源
                if (isAppHost(request.origin?.toString())) request.grant(request.resources) else request.deny()
            }


        }

    }

    /**
     * When RECORD_AUDIO is granted, every resource in the WebView request is granted, including
     * any non-audio ones. noAuthorization only opens the manager's request activity and leaves the
     * WebView request unanswered.
     */
    private fun handlePermissionRequest(request: PermissionRequest) {
        var canClickCancel = false

        PermissionManager.instance.request(
            PermissionGroup.RECORD_AUDIO,
            callback = object : RequestPermissionsCallback() {
                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    PermissionManager.instance.startPermissionRequestActivity(needGrantingPermissions)
                }

                override fun onGranted() {
                    request.grant(request.resources)
                    mPermissionRequest = null
                }

                override fun onDenied() {
                    canClickCancel = true
                    request.deny()
                    mPermissionRequest = null
                }
            }
        )
    }

    /**
     * Set by the uploadImage handler and invoked by notifyUploadFailed, by the picker's onError
     * and by the upload callbacks. Until the page first calls uploadImage it is null, and those
     * results go nowhere.
     */
    private var uploadImageCallback: ((String) -> Unit)? = null

    /**
     * 解码Base64图片数据
     */
    private fun decodeBase64ToBitmap(data: String): Bitmap? {
        // Decodes the second comma-separated part of a data URL. Input without a comma or with
        // invalid base64 throws and yields null, and decodeByteArray also returns null for bytes
        // that are not an image.
        return try {
            val imageBytes = Base64.decode(data.split(",")[1], Base64.DEFAULT)
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 将 Bitmap 保存到相册，并在主线程回调保存路径
     */
    internal fun saveBitmap(base64Data: String, bitmap: Bitmap, dirPath: String, onSuccess: (Boolean, String?) -> Unit) {
        // Does the file work on a new background thread and delivers the result by posting to the
        // Handler stored in AppGlobal. If no Handler is stored there, onSuccess is never called
        // and callers such as saveImage never stop their loader.
        Thread {
            val splitDataList = base64Data.split(",")
            val mimeType: Bitmap.CompressFormat
            val extension: String
            val extensionName: String

            // Chooses the format from the data-URL prefix. For example,
            // "data:image/jpeg;base64,..." gives a .jpeg cache file, while the png prefix or any
            // other text gives .png.
            when (splitDataList[0]) {
                "data:image/jpeg;base64" -> {
                    mimeType = Bitmap.CompressFormat.JPEG
                    extensionName = ".jpeg"
                    extension = "jpeg"
                }

                "data:image/png;base64" -> {
                    mimeType = Bitmap.CompressFormat.PNG

                    extensionName = ".png"
                    extension = "png"
                }

                else -> {

                    mimeType = Bitmap.CompressFormat.PNG
                    extensionName = ".png"
                    extension = "png"
                }
            }

            // The album file name and the cache file name come from separate currentTimeMillis
            // calls, so the two timestamps can differ slightly.
            val fileName = System.currentTimeMillis().toString() + extensionName

            try {
                // 1. 将 Bitmap 保存为缓存文件
                val file = bitmapToFile(requireContext(), bitmap, System.currentTimeMillis().toString(), extension)

                // 2. 将文件插入到相册并获取路径
                val realePath = insert2Album(requireContext(), FileInputStream(file), fileName)

                // 3. 在主线程返回结果
                AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
                    onSuccess(realePath != null, realePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
                    onSuccess(false, null)
                }
            }
        }.start()
    }

    /**
     * Sends the page-open analytics event again each time a hidden fragment is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mobClick()
        }
    }

    /**
     * Covers the pager-based visibility path in the same way onHiddenChanged covers show/hide
     * transactions.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            mobClick()
        }
    }

    /**
     * Logs an analytics event only when url exactly equals one of two known addresses; any extra
     * query parameter or different casing means nothing is logged.
     */
    private fun mobClick() {
        if (url == AXDefine.URLTopicExplore) {
            MobclickAgent.onEvent(context, "open_topicWebPage")
        } else if (url == "https://apph5.quotehub.example/vipCentreNew?vipType=vip") {
            MobclickAgent.onEvent(context, "open_member_center")
        }
    }

    /**
     * Loads only when no load has been triggered yet or the layout reports loadError. The resolved
     * url is written back to the field so later reloads reuse it, and cookies are injected before
     * loadUrl so the first request already carries them.
     */
    fun initData() {
        binding.layoutWebview.isBookJump = isBookJump
        binding.layoutWebview.setDelegate(this)
        binding.layoutWebview.onMainFrameLoadListener = { _, _ -> }
        binding.layoutWebview.onJumpAppCallback = {}
        if (!isLoaded || binding.layoutWebview.loadError) {
            url = AXH5Pages.resolveInsetToken(url)
            injectAuthCookies(url)
            binding.layoutWebview.loadUrl(url)
            isLoaded = true
        }
    }


    /**
     * Scheme handed to the web layout through WebViewDelegate; links using it are passed to
     * handleSchemeUrl.
     */
    override val scheme: String
        get() = "axe"

    /**
     * Passes the URL to the system as ACTION_VIEW. When no activity can handle it, the exception
     * is swallowed and nothing happens; nothing happens either when the fragment has no context.
     */
    override fun handleSchemeUrl(url: String) {
        try {
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Returns an empty map for an empty URL or one whose host fails isAppHost, so other sites
     * receive none of these values. The values match the cookies written by injectAuthCookies,
     * except nb, which only the cookies carry.
     */
    override fun addHeaders(url: String): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        if (!url.isNullOrEmpty() && isAppHost(url)) {
            val statusBarHeightPx = ImmersionBar.getStatusBarHeight(this)
            LogUtils.e("dao==>statusBarHeight:" + statusBarHeightPx + "==>pxToPt:" + pxToPt(statusBarHeightPx, requireContext()))
            headers["Authorization"] = AppGlobal.get<String>(GlobalKeys.ACCESS_TOKEN) ?: ""
            headers["n2c"] = AppGlobal.get<String>(GlobalKeys.APP_CLIENT) ?: ""
            headers["n2p"] = AppGlobal.get<String>(GlobalKeys.APP_PLATFORM) ?: ""
            headers["n2v"] = AppGlobal.get<String>(GlobalKeys.APP_VERSION_NAME) ?: ""
            headers["n2token"] = AppGlobal.get<String>(GlobalKeys.ACCESS_TOKEN) ?: ""
            headers["n2deviceId"] = AppGlobal.get<String>(GlobalKeys.DEVICE_PUSH_ID) ?: ""
            headers["n2umid"] = AppGlobal.get<String>(GlobalKeys.DEVICE_UMID) ?: ""
            headers["n2skinName"] = SkinManager.getCurrentSkinName()
            headers["n2uuid"] = AppGlobal.get<AXUser>(GlobalKeys.USER)?.uuid ?: ""
            headers["n2brand"] = AppGlobal.get<String>(GlobalKeys.DEVICE_BRAND) ?: ""
            headers["n2model"] = AppGlobal.get<String>(GlobalKeys.DEVICE_MODEL) ?: ""
            headers["n2os"] = AppGlobal.get<String>(GlobalKeys.DEVICE_OS_TYPE) ?: ""
            headers["n2channel"] = AppGlobal.get<String>(GlobalKeys.APP_CHANNEL) ?: ""
            headers["n2scene"] =   n2scene
            headers["isNightMode"] = getGetNightMode()
            // Status bar height in points. For example, a 96 px status bar with xdpi 480 gives 96
            // * 72 / 480 = 14.4.
            headers["nh"] = pxToPt(statusBarHeightPx, requireContext()).toString()
        }

        return headers
    }

    /**
     * Maps the skin manager's three night-mode settings (on, off, follow system) to "1" or "0".
     * Follow-system reads the night bits of the application's current uiMode, and an unrecognised
     * setting or an undefined uiMode gives "0".
     */
    fun getGetNightMode(): String {
        when (SkinManager.getNightModeStatus()) {
            "打开" -> {
                return "1"
            }

            "关闭" -> {
                return "0"
            }

            "跟随系统" -> {
                val uiMode: Int? =
                    MainApplication.instance.resources.configuration?.uiMode?.and(
                        Configuration.UI_MODE_NIGHT_MASK
                    )
                when (uiMode) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        return "1"
                    }

                    Configuration.UI_MODE_NIGHT_NO -> {
                        return "0"
                    }

                    else -> return "0"
                }
            }
        }
        return "0"
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Reloads after login, logout or a profile update, with fresh cookies. isRefresh=true is
        // added with & when url already has a query and with ? otherwise, so .../page?a=1 becomes
        // .../page?a=1&isRefresh=true. The url field itself is unchanged, so repeated events do
        // not stack the parameter.
        when (event.type) {
            "user_login_event", "user_info_updated_event", "user_logout_event" -> {
                if (url.contains("?")) {
                    injectAuthCookies(url)
                    binding.layoutWebview.loadUrl(url + "&isRefresh=true")
                } else {
                    injectAuthCookies(url)
                    binding.layoutWebview.loadUrl(url + "?isRefresh=true")
                }
            }
        }
    }

    /**
     * Unregisters from EventBus before the WebView is destroyed, so no login event can reach a
     * dead binding; this mirrors the registration in onViewCreated.
     */
    override fun onDestroyView() {
        // 反注册eventbus
        EventBus.getDefault().unregister(this)
        if (binding.layoutWebview != null) {
            binding.layoutWebview.destoryWebView()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Posts to the global Handler and loads on the inner WebView directly. It neither updates the
     * url field nor sets isLoaded, and when no Handler is stored nothing is loaded.
     */
    fun loadUrl(url: String) {
        AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
            injectAuthCookies(url)
            binding.layoutWebview.webView.loadUrl(url)
        }
    }


    /**
     * Runs the page's global onNativeBackKeyPressed function on the handler's thread and ignores
     * the result; if the page does not define it, the error stays inside the page.
     */
    fun callWebViewNativeBackEvent() {
        AppGlobal.get<Handler>(GlobalKeys.HANDLER)?.post {
            binding.layoutWebview.webView.evaluateJavascript("javascript:onNativeBackKeyPressed();", null)
        }
    }

    // ==================== 图片选择功能 ====================

    internal lateinit var imagePickerHandler: AXImagePickerManager.ImagePickerHandler

    /**
     * Receives the picker's result. When a file chooser is waiting, the image goes straight back
     * to it as a content URI; otherwise it is written to the cache, compressed and uploaded for
     * the uploadImage handler.
     */
    private val imagePickerCallback = object : AXImagePickerManager.ImagePickerCallback {
        override fun onImageSelected(bitmap: Bitmap) {
            LogUtils.e("dao","图片选择成功")
            if (valueCallbackDelegate != null) {
                finishFileChooser(saveBitmapForWebView(bitmap))
                return
            }

            // 将 Bitmap 保存到文件
            val file = bitmapToFile(bitmap)
            // The one-argument private overload below writes a JPEG at quality 90 into the cache
            // directory. Luban then leaves files under 100 KB uncompressed, and the loader shown
            // in onStart is stopped by the upload's onExecuted.
            if (file != null) {
                Luban.with(requireContext())
                    .load(file)
                    .ignoreBy(100) // 小于 100KB 不压缩
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                            Loader.showLoading(requireContext())
                        }

                        override fun onSuccess(compressedFile: File) {
                            // The compressed bytes are uploaded under the uncompressed file's
                            // name, which has the form cropped_image_<millis>.jpg.
                            uploadPictureToServer(compressedFile.readBytes(), file.name)
                        }

                        override fun onError(e: Throwable) {
                            notifyUploadFailed("图片处理失败")
                        }
                    })
                    .launch()
            } else {
                notifyUploadFailed("图片处理失败")
            }
        }

        // For an open file chooser, the failure shows a toast and completes the chooser with no
        // file. For an upload request, the page gets resultCode -1 with the picker's message.
        override fun onError(message: String) {
            LogUtils.e("dao","图片选择失败: $message")
            if (valueCallbackDelegate != null) {
                ToastUtils.showShort(message)
                finishFileChooser(null)
                return
            }
            ToastUtils.showShort(message)

            // 通知 H5 失败
            val responseObject = JSONObject()
            responseObject.put("resultCode", -1)
            responseObject.put("msg", message)
            uploadImageCallback?.invoke(responseObject.toString())
        }
    }

    /**
     * Crop options that only turn on the crop guidelines; the builder's defaults apply to
     * everything else.
     */
    private fun createCropOptions(): CropImageOptions {
        return AXImagePickerManager.CropOptionsBuilder()
            .setGuidelines(CropImageView.Guidelines.ON)
            .build()
    }

    /**
     * 保存 Bitmap 到文件
     */
    private fun bitmapToFile(bitmap: Bitmap): File? {
        // Returns null on any write error; use closes the stream even when compress throws.
        return try {
            val file = File(requireContext().cacheDir, "cropped_image_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.flush()
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The field is cleared before the value is delivered, so each delegate receives exactly one
     * value and a chooser opened from inside onReceiveValue is not wiped afterwards. A null uri
     * completes the chooser with no file.
     */
    internal fun finishFileChooser(uri: Uri?) {
        val delegate = valueCallbackDelegate ?: return
        valueCallbackDelegate = null
        delegate.onReceiveValue(uri)
    }

    /**
     * 将 Bitmap 保存为缓存文件并返回 FileProvider URI 供 WebView 使用
     */
    private fun saveBitmapForWebView(bitmap: Bitmap): Uri? {
        // Returns null when the fragment has no context. If getUriForFile throws because the
        // provider's configured paths do not cover the cache directory, the catch returns null,
        // which finishFileChooser passes on as no file.
        val ctx = context ?: return null
        return try {
            val file = File(ctx.cacheDir, "webview_pick_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            }
            val uri = FileProvider.getUriForFile(
                ctx,
                "com.talterex.axe.fileprovider",
                file
            )
            // Grants read access on the content URI to the app's own package.
            ctx.grantUriPermission(ctx.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            uri
        } catch (e: Exception) {
            LogUtils.e("dao","回传图片失败: ${e.message}")
            null
        }
    }

    /**
     * Sends resultCode -1 with the given message to the page's latest upload request, if there is
     * one.
     */
    internal fun notifyUploadFailed(message: String) {
        val responseObject = JSONObject()
        responseObject.put("resultCode", -1)
        responseObject.put("msg", message)
        uploadImageCallback?.invoke(responseObject.toString())
    }

    /**
     * 上传图片数据到服务器
     */
    internal fun uploadPictureToServer(pictureBytes: ByteArray, fileName: String) {
        // Sends the image as the multipart part named file together with a usage form field.
        // onRspCode2000 replies resultCode 1 with the returned url, and onFail replies -1 after
        // the base class's handling.
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), pictureBytes)
        val body = MultipartBody.Part.createFormData("file", fileName, requestFile)
        val usage = RequestBody.create(MultipartBody.FORM, AXDefine.Companion.ImageUsage.ContributeImage.usage)
        val service = MainApplication.instance.getApiService()
        service.upload(body, usage).enqueue(object : AXRetrofitCallback<AXResponse<AXUploadResult>>() {
            override fun onExecuted(call: Call<AXResponse<AXUploadResult>>) {
                Loader.stopLoading()
            }

            override fun onRspCode2000(data: AXResponse<AXUploadResult>) {
                val url = data.data.url
                val responseObject = JSONObject()
                responseObject.put("resultCode", 1)
                responseObject.put("imageUrl", url)
                uploadImageCallback?.invoke(responseObject.toString())
            }

            override fun onFail(call: Call<AXResponse<AXUploadResult>>, t: Throwable?) {
                super.onFail(call, t)
                val responseObject = JSONObject()
                responseObject.put("resultCode", -1)
                responseObject.put("msg", "上传失败")
                uploadImageCallback?.invoke(responseObject.toString())
            }
        })
    }

    /**
     * Converts pixels to points using the horizontal density. For example, 60 px at xdpi 320 gives
     * 60 * 72 / 320 = 13.5.
     */
    fun pxToPt(px: Int, context: Context): Float {
        val dpi = context.resources.displayMetrics.xdpi // 像素密度（每英寸点数）
        return px * 72f / dpi
    }

    /**
     * Parses the host and lowercases it, then matches two fixed domains exactly or as subdomains,
     * plus one fixed address. A null URL or one without a host returns false. The suffix check
     * includes the leading dot, so a host that ends with a domain name without a dot before it
     * does not match.
     */
    private fun isAppHost(url: String?): Boolean {
        val host = url?.let { Uri.parse(it).host }?.lowercase() ?: return false
        return host == "quotehub.example" || host.endsWith(".quotehub.example") ||
            host == "quotemirror.example" || host.endsWith(".quotemirror.example") ||
            host == "192.168.1.28"
    }

    /**
     * Writes the same values addHeaders sends, plus nb, as cookies, but only for app hosts. Each
     * cookie is scoped to the target's exact host with Path=/, and flush makes the cookie store
     * persist them.
     */
    private fun injectAuthCookies(targetUrl: String) {
        if (targetUrl.isEmpty() || !isAppHost(targetUrl)) return
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        val statusBarHeightPx = ImmersionBar.getStatusBarHeight(this)
        val navigationBarHeightPx = ImmersionBar.getNavigationBarHeight(this)
        val headers = mapOf(
            "Authorization" to (AppGlobal.get<String>(GlobalKeys.ACCESS_TOKEN) ?: ""),
            "n2c" to (AppGlobal.get<String>(GlobalKeys.APP_CLIENT) ?: ""),
            "n2p" to (AppGlobal.get<String>(GlobalKeys.APP_PLATFORM) ?: ""),
            "n2v" to (AppGlobal.get<String>(GlobalKeys.APP_VERSION_NAME) ?: ""),
            "n2token" to (AppGlobal.get<String>(GlobalKeys.ACCESS_TOKEN) ?: ""),
            "n2deviceId" to (AppGlobal.get<String>(GlobalKeys.DEVICE_PUSH_ID) ?: ""),
            "n2umid" to (AppGlobal.get<String>(GlobalKeys.DEVICE_UMID) ?: ""),
            "n2skinName" to (SkinManager.getCurrentSkinName() ?: ""),
            "n2uuid" to AppGlobal.get<AXUser>(GlobalKeys.USER)?.uuid.orEmpty(),
            "n2brand" to (AppGlobal.get<String>(GlobalKeys.DEVICE_BRAND) ?: ""),
            "n2model" to (AppGlobal.get<String>(GlobalKeys.DEVICE_MODEL) ?: ""),
            "n2os" to (AppGlobal.get<String>(GlobalKeys.DEVICE_OS_TYPE) ?: ""),
            "n2channel" to (AppGlobal.get<String>(GlobalKeys.APP_CHANNEL) ?: ""),
            "n2scene" to n2scene,
            "isNightMode" to getGetNightMode(),
            "nh" to pxToPt(statusBarHeightPx, requireContext()).toString(),
            "nb" to pxToPt(navigationBarHeightPx, requireContext()).toString(),
        )

        headers.forEach { (key, rawValue) ->
            val value = rawValue ?: ""
            // Empty values are skipped, so for example a logged-out user gets no Authorization or
            // n2token cookie written by this call.
            if (value.isNotEmpty()) {
                cookieManager.setCookie(targetUrl, "$key=$value; Path=/; Domain=${Uri.parse(targetUrl).host}")
            }
        }
        cookieManager.flush()
    }
}
