/*
 * Room queries over the record table. Rows are replaced as a whole on each refresh, and counts
 * change only in bulk or one unit at a time.
 */
package com.talterex.axe.ads.adLoader.fullScreenVideo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AXFullScreenVideoAdRecordDAO {
    @Query("SELECT * FROM ax_full_screen_video_ad_record")
    fun getAllRecords(): Array<AXFullScreenVideoAdRecord>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM ax_full_screen_video_ad_record WHERE ad_code_id = :adCodeId")
    fun getRecord(adCodeId:String): AXFullScreenVideoAdRecord?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecords(records: ArrayList<AXFullScreenVideoAdRecord>)

    /**
     * Sets every row's count back to 0.
     */
    @Query("UPDATE ax_full_screen_video_ad_record SET show_times= 0 ")
    fun resetTimes()

    @Query("DELETE FROM ax_full_screen_video_ad_record")
    fun removeAllRecords()

    /**
     * The increment runs in SQL, so it needs no earlier read. An unknown id changes no rows.
     */
    @Query("UPDATE ax_full_screen_video_ad_record SET show_times= (show_times + 1) WHERE ad_code_id = :adCodeId")
    fun addTimes(adCodeId: String)
}
