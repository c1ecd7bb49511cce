/*
 * Checks that the delete use case passes the document's id to the delete API and returns the last
 * status the API reports. The fake API calls the status receiver twice, first started and then
 * done, and only then returns an already completed Deferred.
 */
package com.intuit.smartdocs.delete

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.essearchresponse.SystemAttributes
import com.intuit.fdp.android.documentservice.service.DeleteDocumentApi
import com.intuit.fdp.android.documentservice.utils.DocumentApiState
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.fdp.android.documentservice.utils.DocumentStateType
import com.intuit.fdp.android.documentservice.utils.IDocSvcStatusReceiver
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DeleteDocumentUseCaseTest {

    /** Deleting a document waits past the started state and returns the final result. */
    @Test
    fun deleteReturnsTheFinalStateOfTheDocumentService() = runBlocking {
        // deletedId records the id passed to deleteDocument, and getUrl builds its URL from it.
        val api = object : DeleteDocumentApi {
            var deletedId: String? = null
            override fun deleteDocument(docSvcStatusReceiver: IDocSvcStatusReceiver, docId: String, fileName: String): Deferred<Unit> {
                deletedId = docId
                // Both progress calls happen synchronously and in this order. A use case that
                // returned the first state it heard would report DELETE_STARTED and fail the test.
                docSvcStatusReceiver.apiProgress(DocumentApiState(DocumentStateType.DELETE_ACTION, 1, fileName, DocumentApiStatus.DELETE_STARTED))
                docSvcStatusReceiver.apiProgress(DocumentApiState(DocumentStateType.DELETE_ACTION, 1, fileName, DocumentApiStatus.DELETE_DONE, docId = docId))
                // The Deferred is already complete, so awaiting it does not suspend.
                return CompletableDeferred(Unit)
            }
            override fun getUrl(): String = "https://docs.example/v2/documents/$deletedId"
        }

        // Only the id is set on the Source, and it must reach deleteDocument as docId.
        val result = DeleteDocumentUseCase(api).deleteDocument(Source(systemAttributes = SystemAttributes(id = "doc-7")), "widget")

        assertEquals("doc-7", api.deletedId)
        assertEquals(DocumentApiStatus.DELETE_DONE, result.documentApiStatus)
    }
}
