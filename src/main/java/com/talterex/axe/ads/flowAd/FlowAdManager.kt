/*
 * Shows self-built pop-up ads fetched from the server and counts each one shown against a cap kept
 * in the global store. A request goes out only while the count is below the cap and the shared
 * isCanShowAd gate is open. The gate is closed before the request and reopened only on an empty
 * id, a finished screen or a failure. Callers learn through onError that nothing was shown; the
 * collect flow uses that path to fall back to an express list ad. Calling reset clears the count.
 */
package com.talterex.axe.ads.flowAd

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.adLoader.AXCollectPostDialogExpressAdLoader
import com.talterex.axe.ads.adLoader.AdLogNewType
import com.talterex.axe.ads.adLoader.isCanShowAd
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.main.dialog.AXSelfBuiltAdDialog
import com.talterex.axe.main.dialog.AXSelfBuiltMarketingAdDialog
import com.talterex.axe.main.dialog.AXSelfBuiltSaveAdDialog
import retrofit2.Call

object FlowAdManager {

    /**
     * The count is read from and written to the global store on each access, so it is shared
     * across callers; a missing entry counts as zero.
     */
    private var selfBuiltPopAdDisplayedTimes: Int
        get() = AppGlobal.get<Int>(GlobalKeys.SELF_BUILT_POP_AD_DISPLAYED_TIMES) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.SELF_BUILT_POP_AD_DISPLAYED_TIMES, value)
        }

    /**
     * Clearing the count lets pop-ups show again once the cap has been reached.
     */
    fun reset() {
        selfBuiltPopAdDisplayedTimes = 0
    }

    fun showDialogAd(context: Context, title: String? = null, onError: (() -> Unit)? = null) {
        // The cap falls back to 4 when no app config is stored. For example, with a cap of 4 and 4
        // pop-ups already shown, the call only invokes onError and sends no request.
        val showSelfBuiltPopAdTimes = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.showSelfBuiltPopAdTimes ?: 4
        if (selfBuiltPopAdDisplayedTimes >= showSelfBuiltPopAdTimes) {
            onError?.invoke()
            return
        }

        if (!isCanShowAd) {
            onError?.invoke()
            return
        }
        // Closing the gate before the asynchronous request makes a second call, made while the
        // first is in flight, go straight to onError.
        isCanShowAd = false

        MainApplication.getInstance().apiService.getAd(AdN2Type.POP_AD.tName, "n2ad_pop_ad_all").enqueue(object : AXRetrofitCallback<AXResponse<SplashDataBean>>() {
            override fun onRspCode2000(rsp: AXResponse<SplashDataBean>) {
                val data = rsp.data
                // A non-positive id means no ad, and so does a screen that has closed meanwhile;
                // the gate reopens only here and in onFail, so after a shown dialog it stays closed.
                if (data.id > 0 && !(context is Activity && (context.isFinishing || context.isDestroyed))) {
                    // A title selects the save-style dialog. Without a title, the style field
                    // chooses between the marketing dialog for only_pic and the general dialog.
                    // The count rises by one in each branch.
                    if (title != null) {
                        AXSelfBuiltSaveAdDialog(context, title, data).show()
                        selfBuiltPopAdDisplayedTimes++
                    } else {
                        if (data.style == "only_pic") {
                            AXSelfBuiltMarketingAdDialog(context, data).show()
                        } else {
                            AXSelfBuiltAdDialog(context, data).show()
                        }

                        selfBuiltPopAdDisplayedTimes++

                    }
                } else {
                    isCanShowAd = true
                    onError?.invoke()
                }
            }

            override fun onFail(call: Call<AXResponse<SplashDataBean>>, t: Throwable?) {
                isCanShowAd = true
                onError?.invoke()
            }
        })
    }

    fun showCollectExpressAdDialog(context: Context) {
        // Members get neither the pop-up nor the fallback ad.
        if (AXUserManager.isMember()) return
        // Only an explicit false skips the pop-up. A missing config still tries the self-built ad
        // first.
        if (AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.isShowSelfBuiltFirstHomeAd == false) {
            loadCollectGroMoreExpressAd(context)
            return
        }
        // Falls back to the express ad on cap reached, closed gate, empty response, closed screen
        // or request failure.
        this.showDialogAd(context, "收藏成功") {
            loadCollectGroMoreExpressAd(context)
        }
    }

    /**
     * Requests an express list ad whose width is 80% of the screen in dp. For example, 1080 px
     * gives 864 px, which is 288 dp at density 3. The height and count are passed as zero, and the
     * ad is tagged with the collection screen name.
     */
    private fun loadCollectGroMoreExpressAd(context: Context) {
        AdManager.loadExpressListAd(
            context,
            ExpressListAdConfig(
                ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toFloat()).toFloat(),
                0f,
                0,
                adScreen = AdLogNewType.Collection.tName
            ),
            AXCollectPostDialogExpressAdLoader,
            object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    // Returning true marks the loaded ad as handled once it is shown in the save
                    // dialog under the same title.
                    AXSaveAdDialog(context, "收藏成功", ad).show()
                    return true
                }
            })
    }
}
