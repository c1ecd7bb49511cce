/*
 * Forwards each folder state emitted by the collected flow, unchanged, to the view model's
 * auto-create folder handler.
 */
package com.intuit.smartdocs.viewmodel

import com.intuit.fdp.android.documentservice.utils.FolderApiState
import kotlinx.coroutines.flow.FlowCollector

internal class AutoCreateFolderCollector(
    private val model: DocumentListViewModel
) : FlowCollector<FolderApiState> {
    override suspend fun emit(value: FolderApiState) {
        model.handleAutoCreateFolderResponse(value)
    }
}
