package com.intuit.chatactionbutton.domain.entity.upload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Identity, session and upload data are required; note and source default to null when not given.
 */
@Parcelize
data class UploadDocumentArgsEntity(
    val pseudonymId: String,
    val sessionId: Long,
    val note: String? = null,
    val source: String? = null,
    val folderAttributesEntity: FolderAttributesEntity,
    val uploadData: UploadApiInputEntity
) : Parcelable
