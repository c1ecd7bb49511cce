/*
 * Gathers everything one upload session needs and derives three views from it: the request
 * parameters, an upload-id-to-type map and the session record with its documents. All three views
 * read the same uploadDataList, so their entries stay in step.
 */
package com.intuit.chatactionbutton.domain.entity.upload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.intuit.chatactionbutton.data.local.entities.Document
import com.intuit.chatactionbutton.data.local.util.IceUpdateStatus
import com.intuit.chatactionbutton.data.local.util.UploadStatus
import com.intuit.chatactionbutton.data.parameters.uploadDocument.InsertSessionParameter
import com.intuit.chatactionbutton.data.parameters.uploadDocument.UploadDocumentParameters

@Parcelize
data class UploadDocumentArgsEntity(
    val pseudonymId: String,
    val sessionId: Long,
    val note: String? = null,
    val source: String? = null,
    val folderAttributesEntity: FolderAttributesEntity,
    val uploadData: UploadApiInputEntity
) : Parcelable

/**
 * pseudonymId, note and source are not put into the upload request; they reach only the session
 * insert data.
 */
fun UploadDocumentArgsEntity.toUploadArgs(): UploadDocumentParameters {
    return UploadDocumentParameters(
        sessionId = this.sessionId,
        folderAttributes = folderAttributesEntity.toFolderAttributeParams(),
        uploadData = uploadData.toUploadApiInput(),
    )
}

fun UploadDocumentArgsEntity.toDocumentTypeMapping(): Map<String, String> {
    // associate keeps the last entry when an uploadId repeats, and a null document type is mapped
    // to an empty string rather than dropped.
    return uploadData.uploadDataList.associate {
        it.uploadId to (it.documentEntity.commonAttributesEntity.documentType ?: "")
    }
}

fun UploadDocumentArgsEntity.toInsertSessionData(): InsertSessionParameter {
    return InsertSessionParameter(
        pseudonymId = this.pseudonymId,
        sessionId = this.sessionId,
        note = this.note,
        listOfDocuments = toListOfDocuments(),
        source = this.source,
    )
}

fun UploadDocumentArgsEntity.toListOfDocuments(): List<Document> {
    val documentsList: MutableList<Document> = mutableListOf()
    // Every document starts as UPLOADING and PENDING, with documentId and size set to null.
    uploadData.uploadDataList.forEach {
        documentsList.add(
            Document(
                sessionId = this.sessionId,
                uploadId = it.uploadId,
                documentId = null,
                name = it.documentEntity.commonAttributesEntity.name,
                type = it.documentEntity.commonAttributesEntity.documentType,
                size = null,
                uploadStatus = UploadStatus.UPLOADING.value,
                iceUpdateStatus = IceUpdateStatus.PENDING.value
            )
        )
    }
    return documentsList
}
