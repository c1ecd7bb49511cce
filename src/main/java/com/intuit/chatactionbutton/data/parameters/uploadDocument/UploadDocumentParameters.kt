/*
 * Bundles session id, folder attributes and upload input as one Parcelable; toUploadArgs converts
 * it but leaves sessionId out.
 */
package com.intuit.chatactionbutton.data.parameters.uploadDocument

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadDocumentParameters(
    val sessionId: Long,
    val folderAttributes: FolderAttributeParameter,
    val uploadData: UploadApiInputParameters
) : Parcelable
