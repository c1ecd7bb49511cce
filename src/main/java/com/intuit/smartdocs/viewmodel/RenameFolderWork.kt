/*
 * Builds a rename request from the folder id and new name and sends it through the view model's
 * rename API. run then collects the resulting flow, suspending until it completes, and each state
 * reaches the live data through RenameFolderCollector.
 */
package com.intuit.smartdocs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.intuit.fdp.android.documentservice.model.renamefolder.RenameRequest
import com.intuit.fdp.android.documentservice.utils.FolderApiState
import com.intuit.smartdocs.statemgmt.UiState

internal class RenameFolderWork(
    private val folderId: String,
    private val folderNewName: String,
    private val model: DocumentListViewModel,
    private val liveData: MutableLiveData<UiState<FolderApiState>>
) {
    suspend fun run() {
        val renameRequest = RenameRequest(folderId, folderNewName)
        model.renameFolderApi.renameFolder(renameRequest)
            .collect(RenameFolderCollector(model, liveData))
    }
}
