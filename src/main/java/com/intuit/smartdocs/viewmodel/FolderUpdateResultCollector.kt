/*
 * Collects folder update results for one folder id during a batch action. On an error, every
 * selected entity whose system id matches is added to the failed list. Otherwise the id is added
 * to the updated list. Each emitted state counts down the shared latch.
 */
package com.intuit.smartdocs.viewmodel

import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.smartdocs.helpers.LoggerHelper

import kotlinx.coroutines.flow.FlowCollector

class FolderUpdateResultCollector(
    private val viewModel: DocumentListViewModel,
    private val id: String
) : FlowCollector<FolderApiState> {
    override suspend fun emit(value: FolderApiState) {
        if (value.error != null) {
            LoggerHelper.logDebug("Error updating folder..")
            val selectedEntities = viewModel.selectedItemsForBatchAction.filter { source ->
                source.systemAttributes?.id == id
            }
            selectedEntities.forEach { source ->
                viewModel.failedUpdationList += source
            }

            // The latch drops once per emitted value, so a flow that emits twice for this folder
            // decrements it twice.
            viewModel.countDownLatch.countDown()
        } else {
            LoggerHelper.logDebug("Success updating folder..")
            viewModel.updatedEntityIdList += id
            viewModel.countDownLatch.countDown()
        }
    }
}
