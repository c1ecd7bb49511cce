/*
 * Runs an upload of a Document built with no fields on a single-thread dispatcher and records
 * every status the receiver is given.
 */
package com.intuit.fdp.android.documentservice.service

import com.intuit.fdp.android.documentservice.model.v2uploadrequest.Document
import com.intuit.fdp.android.documentservice.utils.DocumentApiState
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.fdp.android.documentservice.utils.IDocSvcStatusReceiver
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test

class UploadDocumentServiceTest {

    /** A document with no name fails the file check, and the receiver is told so. */
    @Test
    fun namelessDocumentIsReportedAsFileCheckError() {
        // A dedicated thread backs the dispatcher; close in finally shuts its executor down so the
        // thread does not outlive the test.
        val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        try {
            val service = UploadDocumentService(Document(), fileBytes = byteArrayOf(1), executorService = dispatcher, widgetId = "widget")
            val states = mutableListOf<DocumentApiState>()
            service.uploadDocument(object : IDocSvcStatusReceiver {
                override fun apiProgress(documentApiState: DocumentApiState) {
                    states.add(documentApiState)
                }
            })

            // states is read right after uploadDocument returns, so the test expects the file
            // check to report before then. single also requires exactly one report: the upload
            // error, with no progress after it.
            assertEquals(DocumentApiStatus.UPLOAD_ERROR, states.single().documentApiStatus)
            assertEquals(UploadDocumentService.FileCheckError.LONG_NAME, states.single().userError)
        } finally {
            dispatcher.close()
        }
    }
}
