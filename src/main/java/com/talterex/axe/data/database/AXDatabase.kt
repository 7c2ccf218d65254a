/*
 * Room database holding the release_post_draft table, with AXReleasePostDraftTypeConverter
 * handling the non-column fields. getInstance builds one instance named "ax_database" on first
 * call and reuses it after that. It takes the context from AppGlobal and allows queries on the
 * main thread, so DAO calls may run synchronously on the UI thread.
 */
package com.talterex.axe.data.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys

@Database(
	entities = [AXReleasePostDraft::class],
	version = 1,
	exportSchema = true
)
@TypeConverters(AXReleasePostDraftTypeConverter::class)
abstract class AXDatabase : RoomDatabase()
{
	abstract fun releasePostDraftDao(): AXReleasePostDraftDAO

	companion object {
		private var instance: AXDatabase? = null

		fun getInstance(): AXDatabase {
			if (null == instance) {
				instance = Room.databaseBuilder(
					AppGlobal.get<Context>(GlobalKeys.APP_CONTEXT)!!,
					AXDatabase::class.java,
					"ax_database"
				)
					.allowMainThreadQueries()
					.build()
			}
			return instance!!
		}
	}
}
