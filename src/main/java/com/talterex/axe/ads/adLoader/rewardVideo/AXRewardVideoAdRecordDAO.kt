/*
 * Room queries on the record table. They read all rows in sort order, read one row by code, bulk
 * insert with REPLACE on the ad-code key, delete everything, add one to a single code's count, and
 * set all counts to zero.
 */
package com.talterex.axe.ads.adLoader.rewardVideo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AXRewardVideoAdRecordDAO {

    @Query("select * from ad_rewardVideo_records order by sort_number asc")
    fun getAllRecords(): Array<AXRewardVideoAdRecord>

    @Query("select * from ad_rewardVideo_records where ad_code_id = :adCodeId limit 1")
    fun getRecord(adCodeId: String): AXRewardVideoAdRecord?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecords(records: ArrayList<AXRewardVideoAdRecord>)

    @Query("delete from ad_rewardVideo_records")
    fun removeAllRecords()

    /**
     * A code with no row matches nothing, so no row changes and no row is created.
     */
    @Query("update ad_rewardVideo_records set show_times = show_times + 1 where ad_code_id = :adCodeId")
    fun addTimes(adCodeId: String)

    @Query("update ad_rewardVideo_records set show_times = 0")
    fun resetTimes()
}
