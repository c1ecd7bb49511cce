/*
 * Maps each folder state from a rename flow through the view model's rename handler and sets the
 * result on live data. Assigning value directly means emit must run on the main thread.
 */
package com.intuit.smartdocs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.smartdocs.statemgmt.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class RenameFolderCollector(
    private val model: DocumentListViewModel,
    private val liveData: MutableLiveData<UiState<FolderApiState>>
) : FlowCollector<FolderApiState> {
    override suspend fun emit(value: FolderApiState) {
        liveData.value = model.handleRenameResponse(value)
    }
}
