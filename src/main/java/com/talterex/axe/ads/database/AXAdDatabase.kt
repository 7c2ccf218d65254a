/*
 * Defines the Room database that stores full-screen video and reward video ad records, with dates
 * and ad configs turned into text by the converter class. One shared instance is built on first
 * access, and callers reach each record table through its DAO.
 */
package com.talterex.axe.ads.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.adLoader.fullScreenVideo.AXFullScreenVideoAdRecord
import com.talterex.axe.ads.adLoader.fullScreenVideo.AXFullScreenVideoAdRecordDAO
import com.talterex.axe.ads.adLoader.rewardVideo.AXRewardVideoAdRecord
import com.talterex.axe.ads.adLoader.rewardVideo.AXRewardVideoAdRecordDAO

@Database(entities = [AXFullScreenVideoAdRecord::class, AXRewardVideoAdRecord::class], version = 1, exportSchema = false)
@TypeConverters(AXAdGSONConverter::class)
abstract class AXAdDatabase : RoomDatabase() {

    companion object {
        /**
         * This is built once, under a lock, on first read. The context comes from the global
         * store, or from the application singleton when the store has none. Main-thread queries
         * are allowed, so callers may query synchronously.
         */
        val instance: AXAdDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder((AppGlobal.get<MainApplication>(GlobalKeys.APP_CONTEXT) ?: MainApplication.getInstance()), AXAdDatabase::class.java, "ax_ad_database").allowMainThreadQueries().build()
        }
    }

    /**
     * Room generates the implementations of both DAO accessors.
     */
    abstract fun fullScreenVideoAdRecordDao(): AXFullScreenVideoAdRecordDAO
    abstract fun rewardVideoAdRecordDao(): AXRewardVideoAdRecordDAO

}
