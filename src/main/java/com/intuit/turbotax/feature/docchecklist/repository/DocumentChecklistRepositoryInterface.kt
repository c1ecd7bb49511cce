/*
 * Contract for the checklist data source: a suspending fetch that returns the checklist wrapped in
 * Result, two click handlers, and a SharedFlow of DocumentChecklistAction values that collectors
 * can observe.
 */
package com.intuit.turbotax.feature.docchecklist.repository

import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentChecklist
import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentType

import kotlinx.coroutines.flow.SharedFlow

interface DocumentChecklistRepositoryInterface {

    suspend fun getDocumentChecklist(): Result<DocumentChecklist>

    fun onPreviousYearDocumentPonClicked()

    fun onAddDocumentClicked(documentType: DocumentType)

    fun getActionSharedFlow(): SharedFlow<DocumentChecklistAction>

}
