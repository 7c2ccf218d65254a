/*
 * Logs an analytics event and then asks the API service to grant AI uses, passing the ad code ID
 * of a reward video ad config. The call is enqueued asynchronously, and its response goes to
 * ObtainAiTimesCallback.
 */
package com.talterex.axe.common.fragment

import com.blankj.utilcode.util.GsonUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.bean.AXAppConfig

internal class ObtainAiTimesAction(private val fragment: WebViewFragment) : () -> Unit {

    override fun invoke() {
        // requireContext throws IllegalStateException if the fragment is detached, which aborts
        // both the event and the request.
        MobclickAgent.onEvent(fragment.requireContext(), "do_wobtaining_ai_times")
        val appConfig =
            AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // Fall back to the built-in reward video ad config when none is configured
        val rewardVideoAdConfig =
            appConfig?.defaultRewardVideoAdConfig ?: AXAdConfig.defaultRewardVideoAdConfig
        MainApplication.getInstance().apiService
            .giftAiProp(rewardVideoAdConfig.adCodeId)
            .enqueue(ObtainAiTimesCallback())
    }
}
