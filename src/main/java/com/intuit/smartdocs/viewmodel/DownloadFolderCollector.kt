/*
 * Relays each folder download response to the view model handler, together with the live data that
 * carries the folder download UI state.
 */
package com.intuit.smartdocs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.intuit.smartdocs.folderdownload.model.DownloadResponse
import com.intuit.smartdocs.statemgmt.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadFolderCollector(
    private val model: DocumentListViewModel,
    private val downloadFolderLiveData: MutableLiveData<UiState<DownloadResponse>>
) : FlowCollector<DownloadResponse> {
    override suspend fun emit(value: DownloadResponse) {
        model.handleDownloadResponse(value, downloadFolderLiveData)
    }
}
