/*
 * Room database holding the cache metadata table. It is created lazily as one instance per
 * process, and its DAO gives access to the stored entries.
 */
package com.intuit.smartdocs.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.intuit.smartdocs.caching.database.CacheMetaDataDao
import com.intuit.smartdocs.caching.database.CacheMetadata

@Database(entities = [CacheMetadata::class], version = 1, exportSchema = false)
abstract class SmartDocsDatabase : RoomDatabase() {
    abstract fun cacheMetadataDao(): CacheMetaDataDao

    companion object {
        @Volatile
        private var INSTANCE: SmartDocsDatabase? = null

        fun getInstance(context: Context): SmartDocsDatabase {
            // This is double-checked locking. The volatile read skips the lock once the database
            // is built, and the second check inside synchronized stops two threads from each
            // building an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val instance = Room.databaseBuilder(
                        context.applicationContext,
                        SmartDocsDatabase::class.java,
                        "smartdocs_database"
                    ).build()
                    INSTANCE = instance
                    instance
                }
            }
        }
    }
}
