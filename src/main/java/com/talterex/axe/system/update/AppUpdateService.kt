/*
 * Asks an update server whether a newer build exists and, if one does, records the latest version,
 * posts an event, sets a badge and may open the update dialog. checkUpdate gathers device and user
 * values from AppGlobal into request parameters and hands them to UpdateAppManager, with
 * AppUpdateHttpService doing the transport. The callback's parseJson turns the reply into an
 * UpdateAppBean and writes the shared needShowDialog flag, which hasNewApp then reads. Each
 * requested dialog raises a counter stored in AppGlobal, and that counter goes back to the server
 * on the next check.
 */
package com.talterex.axe.system.update

import android.app.Activity

import com.blankj.utilcode.util.ColorUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_res.R
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager
import com.vector.update_app.UpdateCallback
import com.talterex.axe.bean.AXUser
import com.talterex.axe.event.BaseMessageEvent

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class AppUpdateService {

    companion object {

        /**
         * Starts true and is overwritten by parseJson whenever the reply has a data object, so it
         * follows the server's latest answer rather than any user choice.
         */
        var needShowDialog: Boolean = true

        /**
         * Kept in AppGlobal rather than in memory, so the count carries across checks; it reads as
         * 0 when nothing has been stored yet.
         */
        var dialogShowTimes: Int
            get() = AppGlobal.get<Int>(GlobalKeys.UPDATE_DIALOG_SHOW_TIME) ?: 0
            set(value) {
                AppGlobal.put(GlobalKeys.UPDATE_DIALOG_SHOW_TIME, value)
            }

        /**
         * forceShowDialog only opens the dialog for a new version even when the server said not
         * to; it does not change the request.
         */
        fun checkUpdate(activity: Activity, forceShowDialog: Boolean = false) {
            // Each missing global value is sent as an empty string rather than left out, so the
            // server always receives the same set of keys.
            val params = HashMap<String, String>().apply {
                this["n2p"] = "android"
                this["n2c"] = "axe"
                this["n2v"] = "6.0.5"
                this["n2versionCode"] = "2276"
                // The count as it stands before this check, e.g. after two shown dialogs the
                // server receives "2".
                this["dialogShowTimes"] = dialogShowTimes.toString()
                this["n2token"] = AppGlobal.get<String>(GlobalKeys.ACCESS_TOKEN) ?: ""
                this["n2deviceId"] = AppGlobal.get<String>(GlobalKeys.DEVICE_PUSH_ID) ?: ""
                this["n2umid"] = AppGlobal.get<String>(GlobalKeys.DEVICE_UMID) ?: ""
                this["n2uuid"] = AppGlobal.get<AXUser>(GlobalKeys.USER)?.uuid ?: ""
                this["n2brand"] = AppGlobal.get<String>(GlobalKeys.DEVICE_BRAND) ?: ""
                this["n2model"] = AppGlobal.get<String>(GlobalKeys.DEVICE_MODEL) ?: ""
                this["n2os"] = AppGlobal.get<String>(GlobalKeys.DEVICE_OS_TYPE) ?: ""
                this["n2channel"] = AppGlobal.get<String>(GlobalKeys.APP_CHANNEL) ?: ""
            }

            UpdateAppManager.Builder()
                .setActivity(activity)
                .setHttpManager(AppUpdateHttpService())
                .setUpdateUrl("https://api.quotes-app.example/mobi/version-update-info")
                .handleException { e ->
                    e.printStackTrace()
                }
                .setPost(false)
                .setParams(params)
                .setTopPic(com.vector.update_app.R.mipmap.lib_update_app_top_bg_new, 0.63f)  //设置顶部背景图
                .setThemeColor(ColorUtils.getColor(R.color.skin_content_theme_color_1))     //设置主题颜色
                .setUpdateDialogFragmentListener {
                }
                .build()
                .checkNewApp(object : UpdateCallback() {
                    override fun parseJson(json: String): UpdateAppBean {
                        val update: UpdateAppBean = UpdateAppBean()
                        try {
                            val jsonObject = JSONObject(json)
                            val data = jsonObject.optJSONObject("data")
                            // The bean takes a "Yes" or "No" string rather than a boolean; a
                            // missing key reads as false and becomes "No".
                            val canUpdate = if (data.optBoolean("can_update")) "Yes" else "No"
                            val latestVersion = data.optString("latest_version")
                            val apkFileUrl = data.optString("apk_file_url")
                            val releaseLog = data.optString("release_log")
                            val targetSize = data.optString("target_size")
                            val forceUpdate = data.optBoolean("force_update")
                            val canUpdateInStore = data.optBoolean("can_update_in_store")
                            // A reply without this key gives false, which suppresses the dialog
                            // unless the caller forces it.
                            needShowDialog = data.optBoolean("need_show_dialog")
                            update.setUpdate(canUpdate).setNewVersion(latestVersion).setApkFileUrl(apkFileUrl).setUpdateLog(releaseLog).setTargetSize(targetSize)
                                .setConstraint(forceUpdate).setCanUpdateInStore(canUpdateInStore)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        return update
                    }

                    override fun hasNewApp(updateApp: UpdateAppBean?, updateAppManager: UpdateAppManager) {
                        AppGlobal.put(GlobalKeys.APP_LATEST_VERSION_NAME, updateApp?.newVersion)
                        EventBus.getDefault().post(BaseMessageEvent("has_new_version_event", ""))
                        // The badge shows "new" only when the installed version name differs from
                        // the latest, e.g. "1.0" against "1.1"; equal names clear it with null.
                        BadgeManager2.setBadgeData("EndNewVersion", if (AppGlobal.get<String>(GlobalKeys.APP_VERSION_NAME) != updateApp?.newVersion) "new" else null)
                        if (needShowDialog || forceShowDialog) {
                            updateAppManager.showDialogFragment()
                            // Counted only when the dialog is requested, right after the call that
                            // shows it.
                            dialogShowTimes ++
                        }
                    }

                    override fun noNewApp(error: String?) {

                    }

                    override fun onBefore() {

                    }

                    override fun onAfter() {

                    }
                })
        }
    }

}
