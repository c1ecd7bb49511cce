/*
 * Turns the WorkManager input Data of an upload job into an UploadDocumentArgsEntity.
 * getUploadDocumentArgsEntity reads every key and fills in blanks and defaults. It then hands the
 * values to createUploadDocumentArgsEntity, which wraps the URIs in a DocumentFileUploader and
 * asks getUploadDataEntityList for one upload record per URI. Each record's DocumentEntity comes
 * from getDocumentEntity. The URI, name and type arrays are matched by position, so index i of
 * each describes the same file.
 */
package com.intuit.chatactionbutton.domain.utils

import android.content.Context
import android.net.Uri
import androidx.work.Data
import com.intuit.chatactionbutton.data.parameters.uploadDocument.DocumentFileUploader
import com.intuit.chatactionbutton.domain.entity.upload.ApplicationAttributesEntity
import com.intuit.chatactionbutton.domain.entity.upload.CommonAttributesEntity
import com.intuit.chatactionbutton.domain.entity.upload.DocumentEntity
import com.intuit.chatactionbutton.domain.entity.upload.FolderAttributesEntity
import com.intuit.chatactionbutton.domain.entity.upload.UploadApiInputEntity
import com.intuit.chatactionbutton.domain.entity.upload.UploadDataEntity
import com.intuit.chatactionbutton.domain.entity.upload.UploadDocumentArgsEntity
import java.util.UUID

/**
 * Returns null only when DOCUMENT_DATA is absent, and the worker then fails; every other key has a
 * fallback. sessionId falls back to the current time, is7216 to true and missing strings to
 * blanks. The relationship and category values fill both the folder attributes and the application
 * attributes. taxYear goes to the folder and, separately, to each document.
 */
fun getUploadDocumentArgsEntity(context: Context, inputData: Data):UploadDocumentArgsEntity?{
    val psuedonymId = inputData.getString("psuedonymId")
    val sessionId = inputData.getLong("sessionId", System.currentTimeMillis())
    val note = inputData.getString("NOTE")
    val source = inputData.getString("SOURCE")
    val documentData = inputData.getStringArray("DOCUMENT_DATA") ?: return null
    val docList = documentData.map { Uri.parse(it) }
    // Name and type arrays stay null when absent. When present, they are read by index for each
    // URI, so they are expected to hold at least as many entries as DOCUMENT_DATA.
    val docNameList = inputData.getStringArray("DOCUMENT_NAME")?.toList()
    val docTypeList = inputData.getStringArray("DOCUMENT_TYPE")?.toList()
    val relationshipId = inputData.getString("RELATIONSHIP_ID") ?: ""
    val relationshipType = inputData.getString("RELATIONSHIP_TYPE") ?: ""
    val category = inputData.getString("CATEGORY") ?: ""
    val subCategory = inputData.getString("SUB_CATEGORY") ?: ""
    val taxYear = inputData.getString("TAX_YEAR") ?: ""
    val is7216 = inputData.getBoolean("IS_7216", true)
    return createUploadDocumentArgsEntity(context, psuedonymId ?: "", sessionId, source ?: "", note, docList,
        FolderAttributesEntity(relationshipId, relationshipType, category, subCategory, taxYear),
        ApplicationAttributesEntity(relationshipId = relationshipId, relationshipType = relationshipType, category = category,
            subCategory = subCategory), is7216 = is7216, taxYear = taxYear, docNameList = docNameList, docTypeList = docTypeList)
}

private fun createUploadDocumentArgsEntity(
    context: Context, pseudonymId: String, sessionId: Long,
    source: String, note: String?, documentList: List<Uri>,
    folderAttributesEntity : FolderAttributesEntity,
    applicationAttributesEntity : ApplicationAttributesEntity,
    is7216: Boolean, taxYear: String, docNameList: List<String>?,
    docTypeList: List<String>?
): UploadDocumentArgsEntity {

    // The first constructor argument is left null. The uploader gets the same URI list whose size
    // sets the number of upload records, which keeps records and files aligned by position.
    val uploadApiInputEntity = UploadApiInputEntity(
        null,
        uploadDataList = getUploadDataEntityList(docNameList, docTypeList, documentList.size,
            applicationAttributesEntity,
            taxYear, is7216),
        fileUploader = DocumentFileUploader(documentList, context)
    )

    val uploadDocumentArgsEntity = UploadDocumentArgsEntity(
        pseudonymId = pseudonymId, sessionId = sessionId,
        note = note, source = source, folderAttributesEntity = folderAttributesEntity, uploadData = uploadApiInputEntity
    )
return uploadDocumentArgsEntity

}

private fun getUploadDataEntityList(
    docNameList: List<String>?,
    docTypeList: List<String>?,
    documentCount: Int,
    applicationAttributesEntity : ApplicationAttributesEntity,
    taxYear: String,
    is7216: Boolean
): List<UploadDataEntity> {
    val uploadDataEntityList = mutableListOf<UploadDataEntity>()
    // Builds one record per URI. For example, two URIs and a name array of [a.pdf, b.jpg] give two
    // records named a.pdf and b.jpg, while zero URIs give an empty list.
    for (i in 0 until documentCount) {
        // Each document gets a fresh random UUID as its upload id, so ids differ between records
        // and between runs.
        val docId = UUID.randomUUID().toString()
        // A missing name array gives a blank name, while a missing type array leaves documentType
        // null.
        val docName = docNameList?.get(i) ?: ""
        val uploadDataEntity = UploadDataEntity(
            uploadId = docId,
            documentEntity = getDocumentEntity(docName, docTypeList?.get(i), applicationAttributesEntity,
                taxYear, is7216)
        )
        uploadDataEntityList.add(uploadDataEntity)
    }
    return uploadDataEntityList

}

private fun getDocumentEntity(
    docName: String, documentType: String?,
    applicationAttributesEntity : ApplicationAttributesEntity,
    taxYear: String, is7216: Boolean
): DocumentEntity{
    // Every document shares the same application attributes, tax year and is7216 flag; only the
    // name and type vary, and tags start empty.
    val documentEntity = DocumentEntity(
        commonAttributesEntity = CommonAttributesEntity(
            applicationAttributes = applicationAttributesEntity,
            documentType = documentType,
            is7216 = is7216,
            name = docName,
            tags = emptyList(),
            taxYear = taxYear
        )
    )

    return documentEntity
}
