/*
 * Sealed set of checklist actions, so a when over them can be exhaustive; only AddDocument carries
 * data, the document type.
 */
package com.intuit.turbotax.feature.docchecklist.repository

import com.intuit.turbotax.platform.network.service.docChecklist.model.DocumentType

sealed class DocumentChecklistAction {
    data class AddDocument(val documentType: DocumentType) : DocumentChecklistAction()
    object RefreshChecklist: DocumentChecklistAction()
    object ViewPreviousYearsDocuments: DocumentChecklistAction()
}
