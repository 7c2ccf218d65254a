/*
 * Launches uni mini-programs through the DCUniMPSDK and connects them to native screens and
 * signing. checkAndOpenUniMP compares the deployed version with the remote package info and then
 * opens the local copy or downloads, checks and releases a new package before opening it. Each
 * launch merges the config's arguments with shared app, device and user values. Callbacks from
 * mini-program events are kept in mCallbackMap under a string key, and invokeJSCallback answers
 * them later. The event and close listeners are registered only by init.
 */
package com.talterex.axe.mp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_network.data.callback.FileCallback
import com.renroria.lib_network.data.download.DownloadService
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXActivityManager
import com.talterex.axe.bean.AXUser
import com.talterex.axe.common.view.AXCircleProgressDialog
import com.talterex.axe.data.EncryptUtil
import com.talterex.axe.extension.putExtra
import com.talterex.axe.extension.toJSONObject
import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPJSCallback
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.MenuActionSheetItem
import java.io.File
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call

object AXUniMPManager {

    /**
     * Sets up the SDK with the capsule shown, an empty action-sheet menu and background running
     * disabled, then registers the event and close listeners.
     */
    fun init(context: Context) {
        val menuActionSheetItems = ArrayList<MenuActionSheetItem>()
        val initConfig = DCSDKInitConfig.Builder()
            .setCapsule(true)
            .setMenuDefFontSize("16px")
            .setMenuDefFontColor("#333333")
            .setMenuDefFontWeight("normal")
            .setMenuActionSheetItems(menuActionSheetItems)
            .setEnableBackground(false)
            .build()

        DCUniMPSDK.getInstance().initialize(context, initConfig)
        setOnUniMPEventCallBack()
        setOnUniMPCloseCallback()
    }

    /**
     * Every key starts with n2. Most values fall back to "" when the global is unset, but n2c,
     * n2v, n2p, n2skinName and n2user can be null; n2user is null when nobody is logged in.
     */
    private fun getCommonArguments() : HashMap<String, Any?>{
        val args = HashMap<String, Any?>()
        args["n2c"] = AppGlobal.get<Any>(GlobalKeys.APP_CLIENT)
        args["n2v"] = AppGlobal.get<Any>(GlobalKeys.APP_VERSION_NAME)
        args["n2p"] = AppGlobal.get<Any>(GlobalKeys.APP_PLATFORM)
        args["n2token"] = AppGlobal.get<Any>(GlobalKeys.ACCESS_TOKEN) ?: ""
        args["n2deviceId"] = AppGlobal.get<Any>(GlobalKeys.DEVICE_PUSH_ID) ?: ""
        args["n2umid"] = AppGlobal.get<Any>(GlobalKeys.DEVICE_UMID) ?: ""
        args["n2skinName"] = SkinManager.getCurrentSkinName()
        args["n2uuid"] = AppGlobal.get<AXUser>(GlobalKeys.USER)?.uuid ?: ""
        args["n2brand"] = AppGlobal.get<Any>(GlobalKeys.DEVICE_BRAND) ?: ""
        args["n2model"] = AppGlobal.get<Any>(GlobalKeys.DEVICE_MODEL) ?: ""
        args["n2os"] = AppGlobal.get<Any>(GlobalKeys.DEVICE_OS_TYPE) ?: ""
        args["n2channel"] = AppGlobal.get<Any>(GlobalKeys.APP_CHANNEL) ?: ""

        args["n2user"] = AXUserManager.getLoginUser()?.toJSONObject()

        return args
    }


    /**
     * Four cases: no deployed copy and no remote package does nothing, remote only downloads,
     * deployed only opens locally. With both, e.g. remote 5 over deployed 3, it downloads only if
     * the config asks to pull updates first, otherwise it opens the older local copy; an equal or
     * lower remote version opens locally.
     */
    fun checkAndOpenUniMP(context: Context, appInfo: AXUniMPAppInfo, config: AXUniMPConfig) {
        val deployedVersionInfo = getDeployedVersionInfo(appInfo.appId)
        val isDeployed = deployedVersionInfo != null
        val hasRemoteRes = appInfo.hasRemoteResource()
        if(!isDeployed && !hasRemoteRes)return
        if (!isDeployed && hasRemoteRes) {
            openRemoteUniMP(context, appInfo, config)
            return
        }
        if (isDeployed && !hasRemoteRes) {
            openLocalUniMP(context, appInfo.appId, config)
            return
        }
        if (isDeployed && hasRemoteRes) {
            val remoteVersion = appInfo.versionCode
            // Non-null here because isDeployed is true.
            val deployedVersion = deployedVersionInfo!!.versionCode
            if (remoteVersion > deployedVersion) {
                if (config.needPullRemoteUpdateBeforeOpen()) {
                    openRemoteUniMP(context, appInfo, config)
                } else {
                    openLocalUniMP(context, appInfo.appId, config)
                }
            } else {
                openLocalUniMP(context, appInfo.appId, config)
            }

        }
    }

    internal fun openLocalUniMP(context: Context, appId: String, config: AXUniMPConfig) {
        // A non-empty running appId means another mini-program is still open.
        val isRunning = DCUniMPSDK.getInstance().runingAppid?.isNotEmpty() == true
        if (isRunning) {
            // 避免开了uniapp没关闭就马上开下一个uniapp
            Loader.showLoading(context)
            // Waits 1000 ms once, on the calling thread's looper, then checks again: if one is
            // still running it shows a failure toast, otherwise it starts. The loading indicator
            // stops in both cases.
            Handler().postDelayed({
                val isRunningAgain = DCUniMPSDK.getInstance().runingAppid?.isNotEmpty()
                if (isRunningAgain == true) {
                    ToastUtils.showShort("打开页面失败，请稍后再试")
                } else {
                    startApp(context, appId, config)
                }
                Loader.stopLoading()
            }, 1000)
            return
        }
        startApp(context, appId, config)
    }

    private fun startApp(context: Context, appId: String, config: AXUniMPConfig) {
        try {
            val redirectPath = config.redirectPath
            // Config arguments form the base; JSONObject.put replaces values, so a common argument
            // with the same key overwrites the config value.
            val args = config.getJSONArguments() ?: JSONObject()
            for (entry in getCommonArguments().entries) {
                try {
                    // Each put is guarded separately so one rejected value, such as a non-finite
                    // number, does not drop the other arguments.
                    args.put(entry.key, entry.value)
                } catch (e : Exception) {

                }
            }
            DCUniMPSDK.getInstance()
                .startApp(
                    context,
                    appId,
                    null,
                    redirectPath,
                    args
                )
        } catch (e: Exception) {
            // Launch errors are only printed, so the caller gets no sign of failure.
            e.printStackTrace()
        }
    }

    /**
     * Downloads go to an "unimps" folder under the external app cache, which is created when
     * missing.
     */
    private fun getDownloadUniMPDir(): String {
        val file = File(PathUtils.getExternalAppCachePath(), "unimps")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    internal fun deleteDownloadFile(filePath : String) {
        // Deletion runs on its own thread so the download callbacks do not wait on disk work;
        // nothing waits for it to finish.
        Thread(Runnable {
            FileUtils.delete(filePath)
        }).start()
    }


    /**
     * fileName and url must be non-null or the !! throws. Cancelling the dialog cancels the
     * request and sets isCancel, so a package release that finishes afterwards does not open the
     * app.
     */
    private fun openRemoteUniMP(context: Context, remoteAppInfo: AXUniMPAppInfo, config: AXUniMPConfig) {
        var isCancel = false
        val dirPath = getDownloadUniMPDir()
        val fileName = remoteAppInfo.fileName!!
        val filePath = File(dirPath, fileName).absolutePath
        var call : Call<ResponseBody>? = null
        val dialog = AXCircleProgressDialog(context, "正在加载...", {
            call?.cancel()
            isCancel = true
        })
        dialog.show()
        // Holds the last whole percent so the dialog updates only when it changes, e.g. 0.423 and
        // 0.427 both give 42 and update once.
        var lastProgress = 0

        call = DownloadService.instance.download(remoteAppInfo.url!!, dirPath, remoteAppInfo.fileName!!, object : FileCallback() {
            override fun onProgress(progress: Float, current: Long, total: Long) {
                //进度回调
                val progressInt = (progress * 100).toInt()
                if (lastProgress != progressInt) {
                    dialog.setProgress(progressInt)
                    LogUtils.e("AXUniMPManager: onProgress " + progressInt)
                }
                lastProgress = progressInt
            }

            override fun onResponse(file: File?) {
                if (file == null) return
                val fileMD5 = FileUtils.getFileMD5ToString(file)
                LogUtils.e("AXUniMPManager: file " + file + " fileSize " + file.length() + "  MD5 " + fileMD5)
                val enableVerify = config.enableVerify
                // Verification is skipped only when enableVerify is explicitly false; null counts
                // as enabled. The MD5 check ignores case, so uppercase and lowercase hex match. On
                // a mismatch the file is deleted and nothing opens.
                if (enableVerify != false && !fileMD5.equals(remoteAppInfo.md5, true)) {
                    LogUtils.e("AXUniMPManager: 资源不完整")
                    deleteDownloadFile(filePath)
                    dialog.dismiss()
                    return
                }
                // Unpacks the downloaded package into the SDK run path for appId. Only resultCode
                // 1 is treated as success, and opening then goes through openLocalUniMP so the
                // running-app wait applies. The downloaded file is deleted after the release
                // either way.
                DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(
                    remoteAppInfo.appId,
                    filePath
                ) { resultCode, msg ->
                    if (resultCode == 1) {
                        if (!isCancel) {
                            openLocalUniMP(context, remoteAppInfo.appId, config)
                        }
                    } else {
                        LogUtils.e("AXUniMPManager: 资源释放失败")
                    }
                    deleteDownloadFile(filePath)
                    dialog.dismiss()
                }
            }

            override fun onError(msg: String?) {
                // A failed download removes any partial file and closes the dialog.
                LogUtils.e("AXUniMPManager: 资源下载失败 " + msg)
                deleteDownloadFile(filePath)
                dialog.dismiss()
            }

        })
    }

    /**
     * Maps a request key to every callback waiting on it. It is a plain HashMap with no locking.
     */
    private val mCallbackMap = HashMap<String, ArrayList<DCUniMPJSCallback>>()

    private fun getDeployedVersionInfo(appId: String) : AXUniMPAppInfo? {
        // Uses the bundled asset version map when the SDK has no record or the record lacks name
        // or code.
        val versionInfo = DCUniMPSDK.getInstance().getAppVersionInfo(appId) ?: return getAssetAppVersionInfo(appId)
        return if (!versionInfo.has("name") || !versionInfo.has("code")) {
            getAssetAppVersionInfo(appId)
        } else {
            val name = versionInfo.getString("name")
            val code = versionInfo.getInt("code")
            AXUniMPAppInfo(appId, name, code)
        }
    }

    private fun getAssetAppVersionInfo(appId: String) : AXUniMPAppInfo? {
        return AXAssetUniMPVersionMap[appId]
    }

    /**
     * Null callbacks are ignored. New callbacks are appended, so repeated requests under the same
     * key are all answered.
     */
    internal fun addJSCallback(key: String, callback: DCUniMPJSCallback?) {
        if(callback == null) return
        var callbackList = getJSCallbacks(key)
        if (callbackList == null) {
            callbackList = ArrayList()
        }
        callbackList.add(callback)
        mCallbackMap[key] = callbackList
    }

    private fun getJSCallbacks(key : String): ArrayList<DCUniMPJSCallback>? {
        return mCallbackMap[key]
    }

    /**
     * Calls each callback once, then drops the whole list, so the log line always reports 0.
     */
    fun invokeJSCallback(key: String, data: Any) {
        val callbackList = getJSCallbacks(key) ?: return
        callbackList.forEach {
            it.invoke(data)
        }
        removeJSCallback(key)
        LogUtils.e("invokeJSCallback剩余callback数量：" + (getJSCallbacks(key)?.size ?: 0))

    }

    /**
     * invokeAndKeepAlive lets the mini-program side accept later calls; the list stays in place
     * unless needRemove is true.
     */
    fun invokeJSCallbackAndKeepAlive(key: String, data: Any, needRemove: Boolean) {
        val callbackList = getJSCallbacks(key) ?: return
        callbackList.forEach {
            it.invokeAndKeepAlive(data)
        }
        if (needRemove) {
            removeJSCallback(key)
        }
    }

    private fun removeJSCallback(key: String) {
        mCallbackMap.remove(key)
    }

    /**
     * Returns null for null, empty or unparseable text instead of throwing.
     */
    internal fun str2JSONObject(str: String?) : JSONObject? {
        if(str == null || str.isEmpty())return null
        try {
            return JSONObject(str)
        } catch (e : Exception) {
            return null
        }
    }

    private fun setOnUniMPEventCallBack() {
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(object : DCUniMPSDK.IOnUniMPEventCallBack {
            override fun onUniMPEventReceive(event: String?, data: Any?, callback: DCUniMPJSCallback?) {
                // The data is a JSON string with schemeUrl, requestCode and extraData. The key
                // joins the event name and the raw string, e.g. "event_open_native_page:{...}",
                // and goes to the target as uniMPRequestKey so its result can be sent back through
                // invokeJSCallback with the same key.
                if(event == "event_open_native_page") {
                    val dataJson = (data as? String) ?: return
                    val params = str2JSONObject(dataJson) ?: return
                    val keyName = event + ":" + dataJson
                    val schemeUrl = params.optString("schemeUrl")
                    if (schemeUrl == null || schemeUrl.isEmpty()) return
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl))
                    // optInt gives 0 when requestCode is absent.
                    val requestCode = params.optInt("requestCode")
                    val openMode = params.optInt("openMode")
                    val extraData = params.optJSONObject("extraData")
                    extraData?.let {
                        val d = it.keys()
                        while (d.hasNext()) {
                            val key = d.next()
                            val value = extraData.get(key) ?: continue
                            // Each extraData value is added to the intent through the project's
                            // putExtra extension.
                            intent.putExtra(key, value)
                        }
                    }
                    intent.putExtra("uniMPRequest", true)
                    intent.putExtra("uniMPRequestKey", keyName)
                    val activity = AXActivityManager.currentActivity
                    try {
                        // Nothing starts when there is no current activity, and a missing handler
                        // for the scheme is swallowed. The callback is registered in both cases.
                        activity?.startActivityForResult(intent, requestCode)
                    } catch (e: ActivityNotFoundException) {
                    }
                    addJSCallback(keyName, callback)
                }
                // Converts all params to strings, adds the current timestamp in seconds, signs the
                // map and returns timestamp and sign. A param named timestamp is overwritten, and
                // missing or invalid data is signed as an empty set.
                if(event == "event_request_encrypt") {
                    val dataJson = (data as? String) ?: ""
                    val params = str2JSONObject(dataJson) ?: JSONObject()
                    val map = HashMap<String, String>()
                    val d = params.keys()
                    while (d.hasNext()) {
                        val key = d.next()
                        val value = params.opt(key) ?: continue
                        map[key] = value.toString()
                    }
                    val timestamp = EncryptUtil.getSecondTimestamp()
                    map["timestamp"] = timestamp
                    val signMd5 = EncryptUtil.sign(map)
                    // This local shadows the data parameter.
                    val data = JSONObject()
                    data.put("timestamp", timestamp)
                    data.put("sign", signMd5)
                    callback?.invoke(data)
                }
            }
        })
    }

    private fun setOnUniMPCloseCallback() {
        DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(object : DCUniMPSDK.IUniMPOnCloseCallBack {
            // Closing a mini-program is only logged; no callbacks are cleared.
            override fun onClose(appId: String) {
                //appId 对应的小程序被关闭
                LogUtils.e("unimp：" + appId + " 被关闭了")
            }
        })
    }

    /**
     * Errors from the SDK are printed and not passed to the caller.
     */
    fun sendUniMPEvent(eventName: String, data: Any?) {
        try {
            DCUniMPSDK.getInstance().sendUniMPEvent(eventName, data)
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

}
