/*
 * Renames one folder through the view model's rename API and collects the resulting flow until it
 * completes. Errors go to the view model's shared error LiveData, and other results go to the
 * caller's LiveData.
 */
package com.intuit.smartdocs.viewmodel

import androidx.lifecycle.MutableLiveData

import com.intuit.fdp.android.documentservice.model.essearchresponse.ApplicationAttributes
import com.intuit.fdp.android.documentservice.model.renamefolder.RenameRequest
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.smartdocs.statemgmt.UiState

suspend fun DocumentListViewModelUpdateFolder(
    folderId: String,
    name: String,
    applicationAttributes: ApplicationAttributes,
    viewModel: DocumentListViewModel,
    liveData: MutableLiveData<UiState<FolderApiState>>
) {
    viewModel.renameFolderApi.renameFolder(
        RenameRequest(
            folderId,
            name,
            applicationAttributes
        )
    ).collect {
        if (it.error != null) {
            // Setting value directly is only allowed on the main thread, while the success branch
            // uses postValue, which can be called from any thread.
            viewModel.showErrorMsgLiveData.value = UiState.Error(it.error)
        } else {
            liveData.postValue(UiState.Success(it))
        }
    }
}
