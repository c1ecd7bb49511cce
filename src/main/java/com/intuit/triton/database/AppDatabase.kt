/*
 * Provides one lazily built in-memory Room database holding the Message table, with dates
 * converted through DateTypeConverter, and hands out its MessageDao.
 */
package com.intuit.triton.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.SkipQueryVerification
import androidx.room.TypeConverters
import com.intuit.triton.model.Message

@Database(
    entities = [
        Message::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(DateTypeConverter::class)
@SkipQueryVerification
abstract class AppDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // The volatile read skips the lock once the database is built, and the second check
            // inside synchronized keeps two racing threads from each building one.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // Because the database is in memory, every stored message is lost when the process
            // ends.
            return Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        }
    }
}
