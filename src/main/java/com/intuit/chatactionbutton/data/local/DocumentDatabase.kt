/*
 * Room database over the session_metadata and document_info tables plus the
 * DocumentInfoForICEMessageView view, handing out one DAO per table. Callers get it through
 * getInstance, which builds the database file on the first call and afterwards returns that same
 * cached object, so every DAO shares one database.
 */
package com.intuit.chatactionbutton.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.intuit.chatactionbutton.data.local.dao.DocumentDao
import com.intuit.chatactionbutton.data.local.dao.SessionMetaDataDao
import com.intuit.chatactionbutton.data.local.entities.Document
import com.intuit.chatactionbutton.data.local.entities.SessionMetaData
import com.intuit.chatactionbutton.data.local.model.DocumentInfoForICEMessageView

@Database(
    entities = [SessionMetaData::class, Document::class],
    views = [DocumentInfoForICEMessageView::class],
    version = 1,
    autoMigrations = [],
    exportSchema = true
)
abstract class DocumentDatabase : RoomDatabase() {
    //Data Access Objects
    abstract fun sessionMetaDataDao(): SessionMetaDataDao
    abstract fun documentDao(): DocumentDao

    companion object {
        private const val DATABASE_NAME = "documents.db"

        @Volatile
        private var DB_INSTANCE: DocumentDatabase? = null

        fun getInstance(context: Context): DocumentDatabase {
            synchronized(this) {
                // Both the check and the build sit inside the lock, so two threads calling at once
                // cannot each build a database; the second one sees the stored instance.
                return DB_INSTANCE ?: Room.databaseBuilder(context, DocumentDatabase::class.java , DATABASE_NAME)
                    .build()
                    .also { DB_INSTANCE = it }
            }
        }
    }
}
