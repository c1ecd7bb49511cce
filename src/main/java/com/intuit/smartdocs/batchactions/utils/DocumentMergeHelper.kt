package com.intuit.smartdocs.batchactions.utils

import com.intuit.fdp.android.documentservice.model.essearchresponse.Source
import com.intuit.smartdocs.helpers.ifImageType
import com.intuit.smartdocs.helpers.ifPdfType

// validation variables
private const val MIN_DOCUMENTS_FOR_MERGE = 2
private const val MAX_DOCUMENTS_FOR_MERGE = 100
private const val MAX_SIZE_IN_MB = 30
/**
 * One megabyte in bytes, used to turn the running byte total into whole megabytes.
 */
private const val SIZE_IN_MB = 1024*1024

internal class DocumentMergeHelper {

    // Number of documents selected.
    private var documentCount: Int = 0
    private var shouldEnableMerge: Boolean = false
    private var sizeOfSelectedDocuments: Int = 0 // in bytes
    private val documentTypeSet = hashSetOf<String>()
    // Number of selected documents for each content type in documentTypeSet.
    private val documentTypeCounts = hashMapOf<String, Int>()

    /**
     * Call once per selection change, with isAddition false for a deselection, so the running
     * count, type set and size total stay in step with the current selection.
     */
    internal fun validate(selectedDocument: Source, isAddition: Boolean = true) {
        val contentType = selectedDocument.systemAttributes?.sourceLocators?.get(0)?.contentType ?: ""

        if(isAddition) documentCount ++
        else documentCount --

        val isMoreThanMinFiles = documentCount in MIN_DOCUMENTS_FOR_MERGE..MAX_DOCUMENTS_FOR_MERGE

        val isImageAndPDf = ifImageType(contentType) || ifPdfType(contentType)

        val isDocument = selectedDocument.entityType?.equals("DOCUMENT") == true

        // A type leaves the set only when its last selected document is deselected, so after
        // deselecting back to one kind the set holds one entry and the single-type check can pass again.
        if(isAddition) {
            documentTypeSet.add(contentType)
            documentTypeCounts[contentType] = (documentTypeCounts[contentType] ?: 0) + 1
        } else {
            val remaining = (documentTypeCounts[contentType] ?: 0) - 1
            if(remaining > 0) documentTypeCounts[contentType] = remaining
            else {
                documentTypeCounts.remove(contentType)
                documentTypeSet.remove(contentType)
            }
        }
        val ifDocumentType = documentTypeSet.size == 1

        val size = selectedDocument.systemAttributes?.size ?: 0
        if(isAddition) sizeOfSelectedDocuments += size
        else sizeOfSelectedDocuments -= size

        // Integer division rounds down, so 31,457,279 bytes gives 29 and 31,457,280 bytes gives
        // exactly 30, both still allowed; only 32 MB and above fails.
        val isLessThatMaxSize = (sizeOfSelectedDocuments/SIZE_IN_MB) <= MAX_SIZE_IN_MB

        // Only the most recently validated document's type and entity are checked here, together
        // with the running count, type set and size.
        shouldEnableMerge = isMoreThanMinFiles && isImageAndPDf && isDocument && ifDocumentType && isLessThatMaxSize
    }

    internal fun canMergeDocuments(): Boolean {
        return shouldEnableMerge
    }
}
