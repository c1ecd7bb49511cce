/*
 * Records the outcome of one folder delete request in a batch on the view model's shared lists,
 * then releases one latch count. States other than the two delete results are ignored and release
 * nothing.
 */
package com.intuit.smartdocs.viewmodel

import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.fdp.android.documentservice.utils.FolderApiStatus
import com.intuit.fdp.android.documentservice.utils.IFolderSvcStatusReceiver
import com.intuit.smartdocs.helpers.LoggerHelper

class DeleteFolderReceiver(
    private val model: DocumentListViewModel
) : IFolderSvcStatusReceiver {
    override fun apiProgress(folderApiState: FolderApiState) {
        if (folderApiState.folderApiStatus == FolderApiStatus.DELETE_ERROR) {
            LoggerHelper.logDebug("Error deleting folder..")
            // Each selected item whose system id equals the folderId string is added as a failure.
            // A duplicate in the selection is added once per copy.
            model.selectedItemsForBatchAction.filter { it.systemAttributes?.id == folderApiState.folderId.toString() }.forEach {
                model.failedDeletionList += it
            }
            // Every finished request, failed or not, releases one latch count
            model.countDownLatch.countDown()
        } else if (folderApiState.folderApiStatus == FolderApiStatus.DELETE_DONE) {
            LoggerHelper.logDebug("Success deleting folder..")
            model.deletedEntityIdList += folderApiState.id.toString()
            model.countDownLatch.countDown()
        }
    }
}
