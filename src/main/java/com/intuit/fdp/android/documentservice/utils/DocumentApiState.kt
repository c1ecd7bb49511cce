/*
 * Describes one document operation's progress as a DocumentState, plus a numeric id, an optional
 * user-facing file-check error and the UploadDocumentService instance attached to it. Equality,
 * hashing and ordering all rest on id alone, so a state with new status or progress still matches
 * an earlier state with the same id.
 */
package com.intuit.fdp.android.documentservice.utils

import com.intuit.fdp.android.documentservice.service.UploadDocumentService
import java.util.concurrent.atomic.AtomicInteger

class DocumentApiState(documentStateType: DocumentStateType,
                       val id: Int,
                       name: String,
                       documentApiStatus: DocumentApiStatus,
                       progressPercent: Int? = 0,
                       error: String? = null,
                       val userError: UploadDocumentService.FileCheckError? = null,
                       val uploadDocumentServiceInstance: UploadDocumentService? = null,
                       docId: String? = null) :
                DocumentState(documentStateType, name, documentApiStatus, progressPercent, error, docId), Comparable<DocumentApiState> {

    /**
     * Sorts ascending by id: id 3 comes before id 7.
     */
    override fun compareTo(other: DocumentApiState): Int {
        return id.compareTo(other.id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DocumentApiState

        // Status, progress and name are not compared, so only id decides equality.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Returning id keeps hashCode consistent with the id-only equals.
        return id
    }

    override fun toString(): String {
        // Leaves out error, docId, userError and the service instance.
        return "FileUploadState(id=$id, name='$name', uploadStatus=$documentApiStatus, progressPercent=$progressPercent)"
    }

    companion object {
        /**
         * One counter shared by all instances, starting at 1. AtomicInteger lets threads take
         * values without locking.
         */
        val idIncrementer = AtomicInteger(1)
    }

}
