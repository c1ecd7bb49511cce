/*
 * A closed set of validation subtypes, so a when over them can be exhaustive without an else
 * branch; the two expert-share objects carry no data, while the others hold an item count, folder
 * name or document id.
 */
package com.intuit.fdp.android.documentservice.model.rti

sealed class RtiValidationSubType {
    object ShareFolderWithExpert : RtiValidationSubType()
    object ShareDocumentWithExpert : RtiValidationSubType()
    data class ShareBatchWithExpert(val itemCount: Int) : RtiValidationSubType()
    data class CreateFolder(val folderName: String) : RtiValidationSubType()
    data class DeleteFolder(val folderName: String) : RtiValidationSubType()
    data class RenameFolder(val folderName: String) : RtiValidationSubType()
    data class BatchDelete(val itemCount: Int) : RtiValidationSubType()
    data class DeleteDocument(val documentId: String) : RtiValidationSubType()
}
