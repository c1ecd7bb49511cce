/*
 * Maps each folder update state through the view model's rename response handler and sets the
 * result on live data. The direct assignment requires the main thread.
 */
package com.intuit.smartdocs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.smartdocs.statemgmt.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateFolderCollector(
    private val model: DocumentListViewModel,
    private val liveData: MutableLiveData<UiState<FolderApiState>>
) : FlowCollector<FolderApiState> {
    override suspend fun emit(value: FolderApiState) {
        liveData.value = model.handleRenameResponse(value)
    }
}
