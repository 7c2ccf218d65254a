/*
 * Room DAO for the release_post_draft table. It supports insert, update and delete by primary key,
 * a row count, and lookup of one draft by id, which returns null when no row has that id. getList
 * pages drafts newest first by last_save_date, with nextStart as the row offset and limit as the
 * page size. For example, nextStart 10 with the default limit of 10 returns rows 11 to 20.
 */
package com.talterex.axe.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface AXReleasePostDraftDAO
{
	@Insert
	fun insert(draft: AXReleasePostDraft)

	@Update(onConflict = OnConflictStrategy.REPLACE)
	fun update(draft: AXReleasePostDraft)

	@Delete
	fun delete(draft: AXReleasePostDraft)

	@Query("select count(*) from release_post_draft")
	fun getCount(): Int

	@Query("select * from release_post_draft where id = :draftId")
	fun getDraft(draftId: Int): AXReleasePostDraft?

	@Transaction
	@Query("select * from release_post_draft order by last_save_date desc limit :limit offset :nextStart")
	fun getList(nextStart: Int, limit: Int = 10): Array<AXReleasePostDraft>
}
