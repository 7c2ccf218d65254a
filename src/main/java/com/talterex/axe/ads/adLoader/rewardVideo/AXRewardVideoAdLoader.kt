/*
 * Chooses which reward-video ad code to request by keeping a per-code show count in a Room table,
 * and retries once when a request fails. refreshRecord rebuilds the table from a config list and
 * keeps the existing counts, while resetTimes sets every count back to zero. load reads the
 * configs that are still under their frequency on a worker thread, then on the main thread asks
 * requestAd for the first of them. If that request fails, it asks once for the second. A
 * successful load adds one to that code's count, so later calls move on to other codes.
 */
package com.talterex.axe.ads.adLoader.rewardVideo

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.renroria.lib_ad.base.ad.BaseRewardVideoAd
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.RewardVideoAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.database.AXAdDatabase
import com.talterex.axe.bean.AXAppConfig

object AXRewardVideoAdLoader : IAdLoader<RewardVideoAdCallback> {
    /**
     * Writes one row per config, with sortNumber set to its list index, so getAllRecords returns
     * rows in list order. A null list leaves the table unchanged. The work runs on a new thread,
     * so this returns before the write finishes.
     */
    fun refreshRecord(adConfigList: ArrayList<AXAdConfig>?) {
        if (adConfigList == null) return

        Thread {
            val records = AXAdDatabase.instance.rewardVideoAdRecordDao().getAllRecords()

            val tempRecords = arrayListOf<AXRewardVideoAdRecord>()
            adConfigList.forEachIndexed { index, it ->

                val newRecord = AXRewardVideoAdRecord(it.adCodeId, it, index)

                // Keep the show count of an existing record with the same ad code
                for (record in records) {
                    // The match is by ad code only, so if two configs share a code, both rows take
                    // the old count and the later one in the list replaces the earlier one on
                    // insert.
                    if (it.adCodeId == record.adCodeId) {
                        newRecord.showTimes = record.showTimes
                        break
                    }
                }

                tempRecords.add(newRecord)
            }

            // The table is cleared before the insert, so codes missing from the new list lose
            // their rows and counts.
            AXAdDatabase.instance.rewardVideoAdRecordDao().removeAllRecords()
            AXAdDatabase.instance.rewardVideoAdRecordDao().insertRecords(tempRecords)
        }.start()
    }

    /**
     * Every row goes back to zero on a new thread, so all codes become available again.
     */
    fun resetTimes() {
        Thread {
            AXAdDatabase.instance.rewardVideoAdRecordDao().resetTimes()
        }.start()
    }

    /**
     * Only rows with showTimes below frequency are kept, in sort_number order. For example, with
     * frequency 3 a row with showTimes 3 is dropped and one with 2 is kept. An empty table gives
     * an empty list, and the callback is posted to the main looper.
     */
    private fun getAvailableAdConfigs(onComplete: (ArrayList<AXAdConfig>) -> Unit) {
        Thread {
            val records =
                AXAdDatabase.instance.rewardVideoAdRecordDao().getAllRecords()
            val tempArray = arrayListOf<AXAdConfig>()
            for (it in records) {
                if (it.showTimes < it.adConfig.frequency) tempArray.add(it.adConfig)
            }

            Handler(Looper.getMainLooper()).post {
                onComplete(tempArray)
            }
        }.start()
    }

    @SuppressLint("CheckResult")
    override fun load(
        requestAd: (
            platform: String,
            adCodeId: String,
            callback: RewardVideoAdCallback
        ) -> Unit, callback: RewardVideoAdCallback
    ) {
        val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)

        val defaultRewardVideoAdConfig =
            config?.defaultRewardVideoAdConfig ?: AXAdConfig.defaultRewardVideoAdConfig

        // With no available configs, both tries use the default. With exactly one, the retry uses
        // the default. With two or more, only the first two are ever tried.
        getAvailableAdConfigs { availableAdConfigs ->

            var firstAdConfig: AXAdConfig = defaultRewardVideoAdConfig
            var secondAdConfig: AXAdConfig = defaultRewardVideoAdConfig
            if (availableAdConfigs.size >= 1) firstAdConfig = availableAdConfigs[0]
            if (availableAdConfigs.size >= 2) secondAdConfig = availableAdConfigs[1]

            requestAd(firstAdConfig.platform, firstAdConfig.adCodeId, object : RewardVideoAdCallback() {

                override fun onRewardVerify(isValid: Boolean, rewardCount: Int?, rewardName: String?) {
                    callback.onRewardVerify(isValid, rewardCount, rewardName)
                }

                override fun onLoaded(ad: BaseRewardVideoAd) {
                    callback.onLoaded(ad)
                    // The count grows when an ad loads, not when it shows, so a loaded ad that is
                    // never shown still uses up frequency.
                    AXAdDatabase.instance.rewardVideoAdRecordDao()
                        .addTimes(firstAdConfig.adCodeId)
                }

                override fun onShow() {
                    callback.onShow()
                }

                // The first request failed, retry once with the second config
                override fun onError() {
                    requestAd(secondAdConfig.platform, secondAdConfig.adCodeId, object : RewardVideoAdCallback() {
                        override fun onRewardVerify(isValid: Boolean, rewardCount: Int?, rewardName: String?) {
                            callback.onRewardVerify(isValid, rewardCount, rewardName)
                        }

                        override fun onLoaded(ad: BaseRewardVideoAd) {
                            callback.onLoaded(ad)
                            AXAdDatabase.instance.rewardVideoAdRecordDao()
                                .addTimes(secondAdConfig.adCodeId)
                        }

                        override fun onShow() {
                            callback.onShow()
                        }

                        // After the second failure the caller gets onError, and there is no third
                        // attempt.
                        override fun onError() {
                            callback.onError()
                        }
                    })
                }
            })
        }
    }
}
