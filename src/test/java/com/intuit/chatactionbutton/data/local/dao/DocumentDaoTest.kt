/*
 * Uses an in-memory Room database to store a session and one pending document under the same
 * session id 7, marks that document updated, and reads back the documents listed for the message.
 */
package com.intuit.chatactionbutton.data.local.dao

import androidx.room.Room
import com.intuit.chatactionbutton.data.local.DocumentDatabase
import com.intuit.chatactionbutton.data.local.entities.Document
import com.intuit.chatactionbutton.data.local.entities.SessionMetaData
import com.intuit.chatactionbutton.data.local.util.IceUpdateStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DocumentDaoTest {

    @Test
    fun aDocumentMarkedUpdatedIsListedForTheIceMessage() = runBlocking {
        // Room rejects queries on the main thread unless this is set, and the blocking DAO calls
        // here run on the test thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DocumentDatabase::class.java)
            .allowMainThreadQueries().build()
        db.sessionMetaDataDao().insertSession(SessionMetaData("pseudonym", 7L, hasSentIceMessage = true))
        db.documentDao().insertDocument(
            Document(7L, "upload", "doc", "w2.pdf", "pdf", 10L, iceUpdateStatus = IceUpdateStatus.PENDING.value)
        )

        // The update selects the document by session id and document id; only after it is the
        // document expected in the list.
        db.documentDao().updateIceUpdateStatusForDocuments(7L, "doc", IceUpdateStatus.UPDATED.value)

        assertEquals(listOf("doc"), db.documentDao().getInfoForICEMessage(7L).map { it.documentId })
        db.close()
    }
}
