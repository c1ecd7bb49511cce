/*
 * Supplies one process-wide Room database file, ConversationFrameworkV2.db, built lazily on the
 * first getInstance call, and exposes the log DAO from it.
 */
package com.intuit.conversation.v2.persistence

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.intuit.conversation.v2.persistence.dao.LogDao

abstract class ConversationFrameworkDb : RoomDatabase() {
    companion object {
        @Volatile
        private lateinit var INSTANCE: ConversationFrameworkDb

        private fun buildDatabase(context: Context): ConversationFrameworkDb {
            return Room.databaseBuilder(
                    context.applicationContext,
                    ConversationFrameworkDb::class.java, "ConversationFrameworkV2.db"
            )
                    .build()
        }

        fun getInstance(context: Context): ConversationFrameworkDb {
            // Fast path: once the database is built, it is returned without taking the lock.
            if (!::INSTANCE.isInitialized) {
                synchronized(this) {
                    // Checked again under the lock so that a thread that waited here does not
                    // build a second database.
                    if (!::INSTANCE.isInitialized) {
                        INSTANCE = buildDatabase(context)
                    }
                }
            }
            return INSTANCE
        }
    }

    abstract fun logDao(): LogDao
}
