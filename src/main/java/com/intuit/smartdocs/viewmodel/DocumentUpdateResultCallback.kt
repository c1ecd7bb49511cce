/*
 * Handles the outcome of one document update in a batch action. A returned document adds the id to
 * the updated list, and an error message records the callback's source as failed. Either branch
 * counts down the view model's shared latch, so anything awaiting it sees that one more update has
 * reported.
 */
package com.intuit.smartdocs.viewmodel

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.fdp.android.documentservice.model.v2uploadrequest.Document
import com.intuit.smartdocs.helpers.LoggerHelper

class DocumentUpdateResultCallback(
    private val viewModel: DocumentListViewModel,
    private val id: String,
    private val source: Source
) : (Document?, String?, Long?) -> Unit {
    override fun invoke(document: Document?, error: String?, value: Long?) {
        // If document and error are both non-null, both branches run and the latch drops twice. If
        // both are null, nothing is recorded and the latch is untouched.
        if (document != null) {
            LoggerHelper.logDebug("Success updating document..")
            viewModel.updatedEntityIdList += id
            viewModel.countDownLatch.countDown()
        }
        error?.let {
            LoggerHelper.logDebug("Error updating document..")
            // With no selected entity matching this id, nothing is added to the failed list, yet
            // the latch below still counts down.
            val selectedEntities = viewModel.selectedItemsForBatchAction.filter { selected ->
                selected.systemAttributes?.id == id
            }
            // The callback's own source is recorded once per matching selected entity
            selectedEntities.forEach {
                viewModel.failedUpdationList += source
            }

            viewModel.countDownLatch.countDown()
        }
    }
}
