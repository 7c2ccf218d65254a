/*
 * Represents one ad slot in a list; its code id, platform, render mode and index can be filled
 * from JSON under their Gson names. loadAdIfNeeded hands the slot to AdManager at most once and
 * skips the request for members. AdManager is given this loader, and its load asks the request
 * function for the slot's platform and code id. The load callback keeps the ad in mAd and forwards
 * it only when the app config's adIsVisibleShow is true or the delegate reports the cell at
 * indexInList as visible. Otherwise the callback returns false and the ad is not stored.
 */
package com.talterex.axe.ads.adLoader

import android.content.Context

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.adapter.ad.base.JudgeCellVisibilityDelegate
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig

class AXRecyclerViewExpressAdLoader: IAdLoader<ExpressListAdCallback?> {
    @SerializedName("adCodeId")
    var adCodeId = ""
    @SerializedName("platform")
    var platform = ""
    @SerializedName("renderMode")
    var renderMode = 0

    @SerializedName("index")
    var index = 0
    /**
     * The position used for the visibility check is -1 until set. Without a delegate, the cell
     * counts as not visible.
     */
    var indexInList = -1

    var isLiked = false
    var judgeCellVisibilityDelegate: JudgeCellVisibilityDelegate? = null

    private var mAd: BaseExpressListAd? = null
    private var mAdConfig: ExpressListAdConfig? = null
    /**
     * Set to false after the first loadAdIfNeeded call, even for members, and nothing in this
     * class sets it back to true.
     */
    private var mNeedLoad = true

    val ad: BaseExpressListAd?
        get() = mAd

    fun loadAdIfNeeded(
        context: Context,
        adConfig: ExpressListAdConfig,
        callback: ExpressListAdCallback? = null,
        isDraw: Boolean = false,
    ) {
        mAdConfig = adConfig
        // renderMode overwrites the passed config on every call, even when no load follows.
        adConfig.renderMode = renderMode
        if (mNeedLoad) {
            if (!AXUserManager.isMember()) {
                if (isDraw) {
                    AdManager.loadExpressDrawListAd(context, adConfig, this, callback)
                } else {
                    AdManager.loadExpressListAd(context, adConfig, this, callback)
                }
            }
            mNeedLoad = false
        }
    }

    override fun load(requestAd: (String, String, ExpressListAdCallback?) -> Unit, callback: ExpressListAdCallback?) {
        requestAd(platform, adCodeId, object : ExpressListAdCallback {
            override fun onLoaded(ad: BaseExpressListAd): Boolean {
                // Visibility is judged when the ad arrives, not when the request was made.
                val isVisible = judgeCellVisibilityDelegate?.isCellVisible(indexInList) ?: false
                val key = GlobalKeys.APP_CONFIG
                AppGlobal.checkHasInit()
                var stored: Any? = AppGlobal.mStore.getData(key.name)
                // Falls back to the value persisted in MMKV, then to the registered data source
                stored = try {
                    if (stored == null && mmkv.containsKey(key.name)) {
                        stored = GsonUtils.fromJson<AXAppConfig>(mmkv.decodeString(key.name), object : TypeToken<AXAppConfig>() {}.type)
                        AppGlobal.mStore.addData(key.name, stored!!)
                    }
                    if (stored == null && AppGlobal.mDataSource.containsKey(key.name)) {
                        val value = AppGlobal.mDataSource[key.name]?.invoke()
                        if (value != null) {
                            AppGlobal.put(key, value)
                            stored = value as AXAppConfig
                        }
                    }
                    stored
                } catch (e: Exception) {
                    AppGlobal.remove(key)
                    null
                }
                val alwaysShowAd = (stored as AXAppConfig?)?.adIsVisibleShow
                // A null config or a missing flag counts as false, so visibility alone decides.
                if (alwaysShowAd == true || isVisible) {
                    mAd = ad
                    callback?.onLoaded(ad)
                    return true
                }
                // Returning false leaves mAd unchanged and does not notify callback.
                return false
            }
        })
    }
}
