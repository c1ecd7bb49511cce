/*
 * Contract for deleting a document by id with status sent to an IDocSvcStatusReceiver; fileName
 * defaults to empty, and getUrl exposes the request target.
 */
package com.intuit.fdp.android.documentservice.service

import com.intuit.fdp.android.documentservice.utils.IDocSvcStatusReceiver
import kotlinx.coroutines.Deferred

interface DeleteDocumentApi {

    fun deleteDocument(
        docSvcStatusReceiver: IDocSvcStatusReceiver,
        docId: String,
        fileName: String = ""
    ): Deferred<Unit>
    fun getUrl(): String
}
