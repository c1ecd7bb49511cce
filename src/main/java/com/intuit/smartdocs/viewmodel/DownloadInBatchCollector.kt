/*
 * Relays each batch download response to the same view model handler used for folder downloads,
 * but with the live data reserved for batch downloads.
 */
package com.intuit.smartdocs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.intuit.smartdocs.folderdownload.model.DownloadResponse
import com.intuit.smartdocs.statemgmt.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadInBatchCollector(
    private val model: DocumentListViewModel,
    private val downloadInBatchLiveData: MutableLiveData<UiState<DownloadResponse>>
) : FlowCollector<DownloadResponse> {
    override suspend fun emit(value: DownloadResponse) {
        model.handleDownloadResponse(value, downloadInBatchLiveData)
    }
}
