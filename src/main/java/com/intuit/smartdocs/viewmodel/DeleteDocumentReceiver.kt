/*
 * Records the outcome of one document delete request in a batch action on the view model's shared
 * lists, then releases one count of its latch. Only the two delete statuses are handled, so any
 * other state leaves the latch untouched.
 */
package com.intuit.smartdocs.viewmodel

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.utils.DocumentApiState
import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus
import com.intuit.fdp.android.documentservice.utils.IDocSvcStatusReceiver
import com.intuit.smartdocs.helpers.LoggerHelper

class DeleteDocumentReceiver(
    private val model: DocumentListViewModel,
    private val source: Source
) : IDocSvcStatusReceiver {
    override fun apiProgress(documentApiState: DocumentApiState) {
        if (documentApiState.documentApiStatus == DocumentApiStatus.DELETE_ERROR) {
            LoggerHelper.logDebug("Error deleting document..")
            // A selected item matches when its system id equals the docId string, and each match
            // adds this receiver's source to the failed list. No match adds nothing.
            model.selectedItemsForBatchAction.filter { it.systemAttributes?.id == documentApiState.docId.toString() }.forEach {
                model.failedDeletionList += source
            }
            // Every finished request, failed or not, releases one latch count
            model.countDownLatch.countDown()
        } else if (documentApiState.documentApiStatus == DocumentApiStatus.DELETE_DONE) {
            LoggerHelper.logDebug("Success deleting document..")
            // Success is recorded by the state's id, not its docId.
            model.deletedEntityIdList += documentApiState.id.toString()
            model.countDownLatch.countDown()
        }
    }
}
