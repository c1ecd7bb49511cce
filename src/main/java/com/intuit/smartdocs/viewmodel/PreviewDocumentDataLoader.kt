/*
 * Builds the list of documents to preview and publishes it on a shared flow, emitting Loading
 * first and then one Success or Error. The view model's source list wins when it is non-null. The
 * single source is used only when that list is null, and Error is emitted only when both are
 * missing.
 */
package com.intuit.smartdocs.viewmodel

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.smartdocs.navigation.model.PreviewDocumentData
import com.intuit.smartdocs.statemgmt.UiState
import kotlinx.coroutines.flow.MutableSharedFlow

internal class PreviewDocumentDataLoader(
    private val previewDataSharedFlow: MutableSharedFlow<UiState<List<PreviewDocumentData>>>,
    private val model: DocumentListViewModel,
    private val source: Source?,
    private val currentItemId: String?
) {
    suspend fun load() {
        // Loading is emitted before any check, so collectors see it even when the result is an
        // Error.
        previewDataSharedFlow.emit(UiState.Loading)

        if (model.sourceList != null) {
            val previewDocumentDataList = model.sourceList!!.map { sourceItem ->
                PreviewDocumentData(
                    isCurrentPage = currentItemId != null && sourceItem?.systemAttributes?.id == currentItemId,
                    docId = sourceItem?.systemAttributes?.id,
                    source = sourceItem
                )
            }

            previewDataSharedFlow.emit(UiState.Success(previewDocumentDataList))
        } else if (source != null) {
            previewDataSharedFlow.emit(
                UiState.Success(
                    listOf(
                        PreviewDocumentData(
                            isCurrentPage = false,
                            source = source
                        )
                    )
                )
            )
        } else {
            previewDataSharedFlow.emit(UiState.Error<Nothing>())
        }
    }
}
