/*
 * Asks the backend whether a newer build exists and, if so, shows the update library's dialog.
 * checkUpdate builds an UpdateAppManager that sends fixed params by GET through
 * AppUpdateHttpService. checkNewApp then calls parseJson to turn the reply's data object into an
 * UpdateAppBean, and the library calls hasNewApp or noNewApp based on that bean. Both store a
 * version text in APPConstants.latestVersion. hasNewApp also posts HAS_NEW_VERSION_EVENT on the
 * default EventBus before it shows the dialog.
 */
package com.talterex.axe.update

import android.app.Activity
import android.util.Log

import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager
import com.vector.update_app.UpdateCallback
import com.vector.update_app.listener.ExceptionHandler
import com.vector.update_app.listener.IUpdateDialogFragmentListener
import com.talterex.axe.R
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants

import de.greenrobot.event.EventBus

import org.json.JSONException
import org.json.JSONObject

class AppUpdateService {
    companion object {
        fun checkUpdate(activity: Activity) {
            // These keys and values become query parameters, because setPost(false) makes the
            // library use asyncGet.
            val mParams = HashMap<String, String>()
            mParams.put("n2p", "android")
            mParams.put("n2c", "axe")
            mParams.put("n2v", "1.2")
            val builder = UpdateAppManager
                    .Builder()
                    //当前Activity
                    .setActivity(activity)
                    .setHttpManager(AppUpdateHttpService())
                    .setUpdateUrl("https://api.app-backend.example/mobi/version-update-info")
                    .handleException(object : ExceptionHandler {
                        // Errors inside the update flow are only printed, so a failed check shows
                        // nothing to the user.
                        override fun onException(e: Exception) {
                            e.printStackTrace()
                        }
                    })
                    .setPost(false)
                    .setParams(mParams)
                    .setTopPic(R.mipmap.lib_update_app_top_bg)
                    .setThemeColor(R.color.colorToolbarBg)
                    .setUpdateDialogFragmentListener(object : IUpdateDialogFragmentListener {
                        override fun onUpdateNotifyDialogCancel(updateApp: UpdateAppBean?) {
                            // 取消更新
                        }
                    })
            val manager = builder.build()
            manager.checkNewApp(object : UpdateCallback() {

                // Missing keys fall back to the opt defaults, false or an empty string. If the
                // body is not valid JSON, the JSONException is caught and a blank bean is
                // returned.
                override fun parseJson(json: String): UpdateAppBean {
                    var updateApp = UpdateAppBean()
                    //自定义解析
                    try {
                        val jsonObject = JSONObject(json).optJSONObject("data")
                        Log.e("jsonObject", jsonObject.toString())
                        Log.e("can_update", if (jsonObject.optBoolean("can_update")) "Yes" else "No")
                        // The can_update boolean is turned into the text Yes or No, because
                        // setUpdate takes a string.
                        updateApp
                                .setUpdate(if (jsonObject.optBoolean("can_update")) "Yes" else "No")
                                .setNewVersion(jsonObject.optString("latest_version"))
                                .setApkFileUrl(jsonObject.optString("apk_file_url"))
                                .setUpdateLog(jsonObject.optString("release_log"))
                                .setTargetSize(jsonObject.optString("target_size"))
                                .setConstraint(jsonObject.optBoolean("force_update"))
                                .setCanUpdateInStore(jsonObject.optBoolean("can_update_in_store"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    return updateApp
                }

                override fun hasNewApp(updateApp: UpdateAppBean?, updateAppManager: UpdateAppManager) {
                    // A null bean falls back to the same fixed text that noNewApp stores, so
                    // latestVersion is always set after a check.
                    APPConstants.latestVersion = updateApp?.newVersion ?: "已是最新版本"
                    // The event carries an empty payload, so listeners read the version from
                    // APPConstants.latestVersion.
                    EventBus.getDefault().post(BaseMessageEvent(EventUtil.HAS_NEW_VERSION_EVENT, ""))
                    updateAppManager.showDialogFragment()
                }

                override fun onBefore() {

                }

                override fun onAfter() {

                }

                override fun noNewApp(error: String?) {
                    // With no newer build, the fixed text replaces any version stored by an
                    // earlier check.
                    APPConstants.latestVersion = "已是最新版本"
                }
            })
        }
    }
}
