/*
 * Hands each folder id service response to the view model handler along with the folderAttributes
 * and rtiValidation captured at construction. This lets the handler work with the request context
 * behind each response.
 */
package com.intuit.smartdocs.viewmodel

import com.intuit.fdp.android.documentservice.model.folderIdRequest.params.FolderAttributes
import com.intuit.fdp.android.documentservice.model.folderIdRequest.response.FolderIdServiceResponse
import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import kotlinx.coroutines.flow.FlowCollector

internal class FolderIdResponseCollector(
    private val model: DocumentListViewModel,
    private val folderAttributes: FolderAttributes,
    private val rtiValidation: RtiValidation
) : FlowCollector<FolderIdServiceResponse> {
    override suspend fun emit(value: FolderIdServiceResponse) {
        model.handleResponse(value, folderAttributes, rtiValidation)
    }
}
