/*
 * Hosts a feedback web page, sends it the signed-in user's profile and device details, and
 * connects the page's file uploads to a native image picker. onCreate sets up the WebView,
 * installs its clients and back handling, and posts the form data built by loadWebView. After that
 * it creates the image picker handler. The WebViewClient callbacks share the loadError flag: a
 * page start and loadUrl clear it, main-frame errors set it, and onPageFinished reads it to choose
 * the success or failure status. A file chooser request stores a ValueCallbackDelegate and asks
 * for photo and camera permissions; onImageSelected, onError or a denial answers the delegate and
 * then clears it.
 */
package com.talterex.axe.system

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.image.AXImagePickerManager
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter
import com.renroria.lib_common_ui.widget.webview.FileSupportWebChromeClient
import com.renroria.lib_common_ui.widget.webview.ValueCallbackDelegate
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.OSUtils
import com.talterex.axe.databinding.ActivityAxFeedbackBinding
import com.talterex.axe.main.dialog.PermissionDialog

import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * Implements ImagePickerCallback so that picked and cropped images come back through
 * onImageSelected, and picker failures come back through onError.
 */
class AXFeedbackActivity : AXBaseActivity<ActivityAxFeedbackBinding>(), AXImagePickerManager.ImagePickerCallback {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxFeedbackBinding =
        ActivityAxFeedbackBinding::inflate

    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar
    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    /**
     * Wraps binding.layoutLoadView, where onPageFinished shows the success or failure status.
     */
    override fun preferredLoadViewAdapter(): SimpleLoadViewAdapter {
        return SimpleLoadViewAdapter(binding.layoutLoadView)
    }

    //图片选择处理器
    internal var imagePickerHandler: AXImagePickerManager.ImagePickerHandler? = null
    /**
     * The pending file chooser callback from the page. It is non-null only between
     * onShowFileChooser and the moment one of the result paths answers it.
     */
    var valueCallbackDelegate: ValueCallbackDelegate? = null
    /**
     * True once the current main-frame load has failed. onPageFinished reads it to choose between
     * the success and failure views.
     */
    var loadError: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_feedBackPage")
        setWebViewSetting()
        setWebViewClient()
        setupBack()
        // The WebView settings and client are installed before this call, so the first load
        // already runs with JavaScript on and its errors set loadError.
        loadWebView()

        // Passes this activity as the callback and uses crop options with guidelines shown. The
        // file chooser reaches this handler through the ?. call in onGranted.
        imagePickerHandler = AXImagePickerManager.createHandlerFromActivity(this, this, createCropOptions())

    }

    // 依次从内存、MMKV、数据源中读取全局值，出错时移除该键
    private fun resolveKey(keys: GlobalKeys): String? {
        // The store and data source are only read after AppGlobal confirms it is initialised.
        AppGlobal.checkHasInit()
        var s = AppGlobal.mStore.getData<Any>(
                keys.name)
        try {
            if (s == null && mmkv.containsKey(keys.name)) {
                // MMKV holds the value as JSON text and Gson decodes it to a String. A null decode
                // makes value!! throw; the catch then removes the key and the method returns null.
                val value: String? = GsonUtils.fromJson(mmkv.decodeString(keys.name), object : TypeToken<String>() {}.type)
                AppGlobal.mStore.addData(keys.name, value!!)
                s = value
            }
            if (s == null && AppGlobal.mDataSource.containsKey(keys.name)) {
                // The data source entry is a lazily invoked supplier. A non-null result is cached
                // through AppGlobal.put, so the next call finds it in memory. A non-String result
                // makes the cast throw, which removes the key.
                val value = AppGlobal.mDataSource[keys.name]?.invoke()
                if (value != null) {
                    AppGlobal.put(keys, value)
                    s = value as String
                }
            }
        } catch (e: Exception) {
            // Any failure in either lookup removes the key. s then keeps whatever it held before
            // the failure, usually null.
            AppGlobal.remove(keys)
        }
        return s as String?
    }

    private fun loadWebView() {
        val user = AXUserManager.getLoginUser()
        // params stays empty for a logged-out user, so the body then begins directly with
        // clientInfo.
        var params = ""
        if (user != null) {
            val userId = user.uuid
            val nickname = user.nickname
            val avatar = user.avatar
            // Nickname and avatar are URL-encoded because they can contain spaces, ampersands or
            // non-ASCII text. A null value is sent as the text "null" via toString().
            params = "nickname=" + URLEncoder.encode(nickname.toString(), "UTF-8")
            params += "&avatar=" + URLEncoder.encode(avatar.toString(), "UTF-8")
            params += "&openid=" + userId
        }
        // Only the push id and umid fall back to an empty string. The other resolved keys may stay
        // null.
        val xg = resolveKey(GlobalKeys.DEVICE_PUSH_ID) ?: ""
        /*手机品牌型号，eg:Redmi Note 3*/
        val brand = resolveKey(GlobalKeys.DEVICE_BRAND)
        val model = resolveKey(GlobalKeys.DEVICE_MODEL)
        val osModel = resolveKey(GlobalKeys.DEVICE_ROM_TYPE)
        val target = resolveKey(GlobalKeys.DEVICE_PUSH_TARGET)
        val appClient = resolveKey(GlobalKeys.APP_CLIENT)
        /*应用版本号*/
        val client = resolveKey(GlobalKeys.APP_VERSION_NAME)
        val imei = resolveKey(GlobalKeys.DEVICE_UMID) ?: ""
        val userId = AXUserManager.getLoginUser()?.username ?: ""
        /*是否为会员：false,true*/
        val isVip = AXUserManager.isMember()
        /*是否为超级会员 false，true*/
        val superVip = AXUserManager.isSuperMember()
        val osVersion = OSUtils.getSystemVersion()
        // org.json's put removes the key when the value is null, so for example an unresolved
        // brand leaves deviceBrand out of customInfo rather than writing null.
        val jobject = JSONObject()
        jobject.put("deviceBrand", brand)
        jobject.put("deviceModel", model)
        jobject.put("osModel", osModel)
        jobject.put("pushTarget", target)
        jobject.put("pushDeviceId", xg)
        jobject.put("umid", imei)
        jobject.put("username", userId)
        jobject.put("isVIP", isVip)
        jobject.put("isSVIP", superVip)
        val customInfo = jobject.toString()
        // The leading "&" joins extStr to params only when params is non-empty. A null appClient
        // or client is written as "null" by string concatenation.
        val extStr = (if (user != null) "&" else "") +
                "clientInfo=" + appClient +
                "&clientVersion=" + client +
                "&os=Android" +
                "&osVersion=" + osVersion +
                "&imei=" + imei +
                "&customInfo=" + customInfo


        // Logged in, for example, this reads
        // nickname=A&avatar=B&openid=u1&clientInfo=...&customInfo={...}; logged out, it starts at
        // clientInfo=.
        val query = params + extStr
        // postUrl sends the query as the POST body rather than in the URL. Kotlin's toByteArray
        // encodes it as UTF-8.
        binding.webview.postUrl("https://support.qq.com/product/YOUR_PRODUCT_ID", query.toByteArray())

    }

    private fun setWebViewSetting() {
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true

    }

    private fun setWebViewClient() {

        binding.webview.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(webview: WebView, url: String?): Boolean {
                super.shouldOverrideUrlLoading(webview, url)
                if(url == null){
                    return false
                }
                try {
                    if (url.startsWith("weixin://")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        webview.context.startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    return false
                }

                // Every other URL loads inside this WebView, and returning true tells the WebView
                // the app has already handled the navigation.
                webview.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each new page start resets the flag, so an error from an earlier page does not
                // mark this one as failed.
                loadError = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The error callbacks below set loadError before this runs. It is cleared when a
                // page load starts and by loadUrl, so only a failed load shows the failure view.
                if (!loadError) {
                    loadViewAdapter.showStatus(LoadStatus.success, null)
                } else {
                    loadViewAdapter.showStatus(LoadStatus.fail, LoadStatusExtra(
                            "加载失败",
                            "reload webView"
                    ) {
                        // Retry goes through the activity's loadUrl, which clears loadError before
                        // reloading the URL that failed.
                        loadUrl(url)
                    })
                }
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // This callback sets the flag for every error it reports, with no main-frame
                // check.
                loadError = true
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, errorResponse: WebResourceResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                val errorCode = errorResponse.getStatusCode()
                // Only 404 and 500 on the page itself mark it as failed. Other HTTP error codes
                // still end with the success status.
                if ((404 == errorCode || 500 == errorCode) && request?.isForMainFrame == true) {
                    loadError = true
                }
            }

            override fun onReceivedError(webView: WebView?, webResourceRequest: WebResourceRequest, webResourceError: WebResourceError?) {
                super.onReceivedError(webView, webResourceRequest, webResourceError)
                if (webResourceRequest.isForMainFrame) { // 只处理主框架的加载错误
                    loadError = true
                }
            }
        }

        binding.webview.webChromeClient = object : FileSupportWebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (binding.progressBar != null) {
                    if (newProgress >= 100) {
                        binding.progressBar.visibility = View.GONE//加载完毕进度条消失
                    } else {
                        binding.progressBar.visibility = View.VISIBLE//开始加载时进度条出现
                        binding.progressBar.progress = newProgress
                    }
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // The title is only logged; the toolbar is not updated with it.
                LogUtils.e("onReceivedTitle  $title")
            }

            override fun onShowFileChooser(delegate: ValueCallbackDelegate) {
                // The delegate is kept until onImageSelected, onError or a denied permission answers it.
                this@AXFeedbackActivity.valueCallbackDelegate = delegate
                // Photo and camera permissions are requested together, and the picker only starts
                // once both are granted.
                PermissionManager.getInstance().request(
                        arrayOf(
                                PermissionGroup.PHOTO,
                                PermissionGroup.CAMERA
                        ), object : RequestPermissionsCallback() {
                    override fun onGranted() {
                        imagePickerHandler?.startPickImage()
                    }

                    override fun onDenied() {
                        // Answering null tells the page that no file was chosen, which lets the
                        // page's file input be used again.
                        this@AXFeedbackActivity.valueCallbackDelegate?.onReceiveValue(null)
                        this@AXFeedbackActivity.valueCallbackDelegate = null
                    }

                    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                        // The dialog explains the photo permission. Confirming it opens the
                        // permission request screen for the permissions still missing.
                        PermissionDialog(
                                this@AXFeedbackActivity,
                                PermissionGroup.PHOTO,
                                true
                        ) {
                            PermissionManager.getInstance()
                                    .startPermissionRequestActivity(needGrantingPermissions)
                        }.show()
                    }
                })

            }
        }

        binding.webview.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                // 表示按返回键 时的操作
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack()
                    return@setOnKeyListener true //接管
                }
            }
            false
        }
    }

    /**
     * A null url only resets the flag and loads nothing.
     */
    fun loadUrl(url: String?) {
        loadError = false
        url?.let {
            binding.webview.loadUrl(it)
        }
    }

    private fun setupBack() {
        // The toolbar back button steps back through page history first and closes the screen only
        // when there is no history left.
        binding.imvBack.setOnClickListener {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                finish()
            }
        }

        // The close button always finishes the activity, whatever history the page has.
        binding.tvClose.setOnClickListener { finish() }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (binding.webview != null) {
            // A blank page is loaded and history cleared before the WebView is destroyed and
            // detached from its parent.
            binding.webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)  //加载空白页

            binding.webview.clearHistory()

            binding.webview.destroy()
            val viewParent = binding.webview.parent
            (viewParent as ViewGroup).removeView(binding.webview)
        }
        // Drops the permission callback registered in onShowFileChooser, which refers to this
        // activity.
        PermissionManager.getInstance().clearCallback()

    }

    override fun onImageSelected(bitmap: Bitmap) {
        // The Uri is null when saving failed, so the page then receives no file. Clearing the
        // delegate afterwards stops a second result from reaching the same request.
        val uri = saveBitmapToFile(bitmap)
        valueCallbackDelegate?.onReceiveValue(uri)
        valueCallbackDelegate = null
    }

    override fun onError(message: String) {
        ToastUtils.showShort(message)
        //设置为 null 避免重复调用
        valueCallbackDelegate?.onReceiveValue(null)
        valueCallbackDelegate = null
    }

    private fun createCropOptions(): CropImageOptions {
        // Any crop settings other than the shown guidelines come from the builder's defaults.
        return AXImagePickerManager.CropOptionsBuilder()
                .setGuidelines(CropImageView.Guidelines.ON)
                .build()
    }

    private fun saveBitmapToFile(bitmap: Bitmap): Uri? {
        try {

            // The timestamp joins the fixed JPEG_ prefix; createTempFile adds a unique suffix, so
            // two saves in the same second do not collide.
            val timeStamp =
                    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            // externalCacheDir can be null, in which case createTempFile falls back to the system
            // temporary directory.
            val storageDir = externalCacheDir

            val imagePath =
                    File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
                        // 将图片写入临时文件
                        FileOutputStream(this).use {
                            // Quality 100 keeps the JPEG at the highest setting; use closes the
                            // stream even if compress throws.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        }
                    }
            // 使用 FileProvider 获取 Uri
            return FileProvider.getUriForFile(this, "com.talterex.axe.fileprovider", imagePath)
        } catch (e: Exception) {
            // Write failures, or getUriForFile rejecting a file outside the provider's configured
            // paths, end here and return null.
            e.printStackTrace()
            return null
        }
    }
}
