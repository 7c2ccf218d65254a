/*
 * Loads and saves the splash data bean through AppGlobal under the SPLASH_DATA key. getSplashData
 * tries the in-memory store first, then JSON decoded from MMKV, then a registered data source, and
 * stores each hit. If loading throws, the key is removed and null is returned.
 */
package com.talterex.axe.ads.splashAd

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv

object SplashDataManager {
    fun getSplashData(): SplashDataBean? {
        val key = GlobalKeys.SPLASH_DATA
        var res: Any? = null

        AppGlobal.run {
            checkHasInit()
            res = mStore.getData(key.name)
            // false when loading failed and the stored entry has to be dropped
            val loaded = run {
                if (res == null) {
                    try {
                        if (mmkv.containsKey(key.name)) {
                            res = GsonUtils.fromJson<SplashDataBean>(
                                mmkv.decodeString(key.name),
                                object : TypeToken<SplashDataBean>() {}.type
                            )
                            // A null decode makes res!! throw, so it counts as a failed load.
                            mStore.addData(key.name, res!!)
                        }
                    } catch (e: Exception) {
                        res = null
                        // This skips the data-source fallback, so a corrupt MMKV entry ends in
                        // removal.
                        return@run false
                    }
                }
                try {
                    if (res == null) {
                        if (mDataSource.containsKey(key.name)) {
                            val data = mDataSource[key.name]?.invoke()
                            if (data != null) {
                                put(key, data)
                                // A failed cast is caught below and triggers removal.
                                res = data as SplashDataBean
                            }
                        }
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            }
            // A plain miss returns null without touching storage.
            if (!loaded) {
                AppGlobal.apply {
                    remove(key)
                }
            }
            return res as SplashDataBean?
        }
    }

    fun updateSplashData(splashData: SplashDataBean) {
        // This uses the same put as the data-source fallback.
        AppGlobal.put(GlobalKeys.SPLASH_DATA, splashData)
    }
}
