/*
 * Chooses which full-screen video ad unit to request by keeping a per-unit show count in a Room
 * table and comparing it with each unit's frequency. refreshRecord rebuilds the table from a new
 * config list while keeping existing counts, and resetTimes zeroes every count. load works out a
 * fallback config, reads the eligible units on a background thread, then on the main thread
 * requests the first eligible unit and, if that one errors, the second. It forwards every event to
 * the caller's callback and adds one to the count of whichever unit loaded. Each table call starts
 * its own thread, so calls made close together run in no fixed order.
 */
package com.talterex.axe.ads.adLoader.fullScreenVideo

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_ad.base.ad.BaseFullScreenVideoAd
import com.renroria.lib_ad.base.loader.IAdLoader
import com.renroria.lib_ad.callback.FullScreenVideoAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.database.AXAdDatabase
import com.talterex.axe.bean.AXAppConfig

object AXFullScreenVideoAdLoader : IAdLoader<FullScreenVideoAdCallback> {

    /**
     * A null list does nothing. For example, an old table {A:3, C:1} and a new list [A, B] become
     * A (sort 0, count 3) and B (sort 1, count 0), and C is dropped.
     */
    fun refreshRecord(adConfigList: ArrayList<AXAdConfig>?) {
        adConfigList ?: return
        Thread {
            val allRecords =
                AXAdDatabase.instance.fullScreenVideoAdRecordDao().getAllRecords()
            val records = ArrayList<AXFullScreenVideoAdRecord>()
            adConfigList.forEachIndexed { index, tempAdConfig ->
                val record = AXFullScreenVideoAdRecord(tempAdConfig.adCodeId, tempAdConfig, index)
                // The first old record with the same adCodeId gives its count. With no match the
                // count stays at its default of 0.
                for (oldRecord in allRecords) {
                    if (tempAdConfig.adCodeId == oldRecord.adCodeId) {
                        record.showTimes = oldRecord.showTimes
                        break
                    }
                }
                records.add(record)
            }
            // Deleting before inserting removes units that are no longer in the list. If the list
            // has duplicate adCodeIds, the REPLACE insert keeps only the last one.
            AXAdDatabase.instance.fullScreenVideoAdRecordDao().removeAllRecords()
            AXAdDatabase.instance.fullScreenVideoAdRecordDao().insertRecords(records)
        }.start()
    }

    /**
     * After a reset, every unit whose frequency is above 0 becomes eligible again.
     */
    fun resetTimes() {
        Thread {
            AXAdDatabase.instance.fullScreenVideoAdRecordDao().resetTimes()
        }.start()
    }


    /**
     * A unit is eligible while it has loaded fewer times than its frequency. The list keeps the
     * order the unordered query returns, and sortNumber is not used here.
     */
    private fun getAvailableAdConfigs(onComplete: (ArrayList<AXAdConfig>) -> Unit) {
        Thread {
            val allRecords =
                AXAdDatabase.instance.fullScreenVideoAdRecordDao().getAllRecords()
            var availableConfigs = ArrayList<AXAdConfig>()
            allRecords.forEach {
                // With frequency 3, a count of 2 is kept and a count of 3 is dropped. A frequency
                // of 0 never qualifies.
                if (it.showTimes < it.adConfig.frequency) {
                    availableConfigs.add(it.adConfig)
                }
            }
            // Posting to the main looper means onComplete, and so requestAd in load, runs on the
            // main thread.
            Handler(Looper.getMainLooper()).post {
                onComplete(availableConfigs)
            }
        }.start()
    }

    override fun load(
        requestAd: (platform: String, adCodeId: String, callback: FullScreenVideoAdCallback) -> Unit,
        callback: FullScreenVideoAdCallback
    ) {
        val key = GlobalKeys.APP_CONFIG
        AppGlobal.checkHasInit()
        // The in-memory store is checked first. The persisted JSON and then the data source are
        // used only while nothing has been found.
        val storedData = AppGlobal.mStore.getData<Any>(key.name)
        var appConfig: Any? = storedData
        try {
            // Fall back to the persisted JSON when the value is not cached in memory
            if (storedData == null && mmkv.containsKey(key.name)) {
                val decoded = GsonUtils.fromJson<AXAppConfig>(
                    mmkv.decodeString(key.name),
                    object : TypeToken<AXAppConfig>() {}.type
                )
                // The decoded config is cached in memory, so later loads skip the JSON parse.
                AppGlobal.mStore.addData(key.name, decoded as Any)
                appConfig = decoded
            }
            // Then ask the registered data source for a value
            if (appConfig == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val value = AppGlobal.mDataSource[key.name]?.invoke()
                if (value != null) {
                    AppGlobal.put(key, value)
                    appConfig = value as AXAppConfig
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(key)
        }
        val defaultFullScreenVideoAdConfig =
            (appConfig as AXAppConfig?)?.defaultFullScreenVideoAdConfig
                ?: AXAdConfig.defaultFullScreenAdConfig
        getAvailableAdConfigs {
            // For example, eligible [A] gives first A and second the default. An empty list gives
            // the default for both, so the retry asks for the same unit again.
            val firstAdConfig = if (it.size >= 1) {
                it[0]
            } else {
                defaultFullScreenVideoAdConfig
            }
            val secondAdConfig = if (it.size >= 2) {
                it[1]
            } else {
                defaultFullScreenVideoAdConfig
            }
            requestAd(
                firstAdConfig.platform,
                firstAdConfig.adCodeId,
                object : FullScreenVideoAdCallback() {
                    // The count rises when the ad loads, not when it is shown.
                    override fun onLoaded(ad: BaseFullScreenVideoAd) {
                        callback.onLoaded(ad)
                        AXAdDatabase.instance.fullScreenVideoAdRecordDao()
                            .addTimes(firstAdConfig.adCodeId)
                    }

                    override fun onVideoComplete() {
                        callback.onVideoComplete()
                    }

                    override fun onShow() {
                        callback.onShow()
                    }

                    override fun onSkip() {
                        callback.onSkip()
                    }

                    override fun onAdClose() {
                        callback.onAdClose()
                    }

                    override fun onAdVideoBarClick() {
                        callback.onAdVideoBarClick()
                    }

                    // Only one retry is made. It uses the second config, and an error from that
                    // attempt goes to the caller.
                    override fun onError() {
                        requestAd(
                            secondAdConfig.platform,
                            secondAdConfig.adCodeId,
                            object : FullScreenVideoAdCallback() {
                                override fun onLoaded(ad: BaseFullScreenVideoAd) {
                                    callback.onLoaded(ad)
                                    // The count is added to the second unit's id, because that is
                                    // the one that loaded.
                                    AXAdDatabase.instance.fullScreenVideoAdRecordDao()
                                        .addTimes(secondAdConfig.adCodeId)
                                }

                                override fun onVideoComplete() {
                                    callback.onVideoComplete()
                                }

                                override fun onShow() {
                                    callback.onShow()
                                }

                                override fun onSkip() {
                                    callback.onSkip()
                                }

                                override fun onAdClose() {
                                    callback.onAdClose()
                                }

                                override fun onAdVideoBarClick() {
                                    callback.onAdVideoBarClick()
                                }

                                override fun onError() {
                                    callback.onError()
                                }
                            })
                    }
                })
        }

    }
}
