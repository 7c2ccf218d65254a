/*
 * Supplies the texts of the home recommend refresh card, choosing between an "open" and a "close"
 * variant by whether personal recommendation is on for the logged-in user. The variants come from
 * the app config, which is looked up in memory, then in the MMKV cache, then in the registered
 * data source. Each public getter repeats that lookup on every call and falls back to a fixed
 * default text when any link of the chain is missing.
 */
package com.talterex.axe.main.home.recommend

import android.os.Parcelable

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXHomeRecommendRefreshCardInfo(
    @SerializedName("close")
    var close: AXHomeRecommendRefreshStatusCardInfo,
    @SerializedName("open")
    var open: AXHomeRecommendRefreshStatusCardInfo
) : Parcelable {
    companion object {

        // Looks up the app config in memory, then in the MMKV cache, then in the registered data source.
        private fun getAppConfig(): AXAppConfig? {
            val key = GlobalKeys.APP_CONFIG
            AppGlobal.checkHasInit()
            var value: Any? = AppGlobal.mStore.getData(key.name)
            try {
                // The cache is read only on a memory miss, and the parsed config is put back in
                // memory so later calls skip parsing.
                if (value == null && mmkv.containsKey(key.name)) {
                    value = GsonUtils.fromJson<AXAppConfig>(
                        mmkv.decodeString(key.name),
                        object : TypeToken<AXAppConfig>() {}.type
                    )
                    AppGlobal.mStore.addData(key.name, value as Any)
                }
            } catch (e: Exception) {
                // Any failure while decoding, including a null parse result reaching the cast to
                // Any, calls AppGlobal.remove for the key and returns null at once, so the data
                // source is not tried.
                AppGlobal.remove(key)
                return null
            }
            try {
                if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                    // The data source entry is invoked as a factory lambda, and a non-null result
                    // is stored with AppGlobal.put so the next lookup finds it earlier in the
                    // chain.
                    val created = (AppGlobal.mDataSource[key.name] as (() -> Any?)?)?.invoke()
                    if (created != null) {
                        AppGlobal.put(key, created)
                        value = created as AXAppConfig
                    }
                }
            } catch (e: Exception) {
                // After a failure here, value is still null, so the method returns null.
                AppGlobal.remove(key)
            }
            return value as AXAppConfig?
        }

        /**
         * A missing user or a null status counts as open, and only 1 also counts as open: status 0
         * selects the close texts.
         */
        private fun isPersonalRecommendOpen() =
            AXUserManager.run { loginUser?.personalRecommendStatus.let { it == null || it == 1 } }

        fun getTopRefreshMsg() =
            if (isPersonalRecommendOpen())
                getAppConfig()?.recommendRefreshCardInfo?.open?.topRefreshMsg ?: "小主，有句子更新啦~"
            else
                getAppConfig()?.recommendRefreshCardInfo?.close?.topRefreshMsg ?: "小主，有句子更新啦~"

        fun getStatusRefreshHint() =
            if (isPersonalRecommendOpen())
                getAppConfig()?.recommendRefreshCardInfo?.open?.hint
                    ?: "多点赞收集你喜欢的句子，每日十句会更符合你的胃口哦！"
            else
                getAppConfig()?.recommendRefreshCardInfo?.close?.hint
                    ?: "多点赞收集你喜欢的句子，每日十句会更符合你的胃口哦！"

        fun getStatusRefreshCompleteTitle() =
            if (isPersonalRecommendOpen())
                getAppConfig()?.recommendRefreshCardInfo?.open?.completeTitle ?: "小主，句子已准备好！"
            else
                getAppConfig()?.recommendRefreshCardInfo?.close?.completeTitle ?: "小主，句子已准备好！"

        fun getStatusRefreshCountDownTitle() =
            if (isPersonalRecommendOpen())
                getAppConfig()?.recommendRefreshCardInfo?.open?.countDownTitle ?: "今日十句已看完"
            else
                getAppConfig()?.recommendRefreshCardInfo?.close?.countDownTitle ?: "今日十句已看完"

        fun getStatusRefreshRemark() =
            if (isPersonalRecommendOpen())
                /**
                 * Unlike the other getters, the remark falls back to an empty string.
                 */
                getAppConfig()?.recommendRefreshCardInfo?.open?.remark ?: ""
            else
                getAppConfig()?.recommendRefreshCardInfo?.close?.remark ?: ""
    }
}
