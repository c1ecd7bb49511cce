/*
 * A snapshot of one upload's progress, status and document ID, identified by its id and name.
 */
package com.intuit.smartdocs.largefilesupport.model

import com.intuit.fdp.android.documentservice.utils.DocumentApiStatus

data class UploadInfo(
    val id: Int,
    val progress: Int,
    val name: String,
    val status: DocumentApiStatus,
    val docId :String
)
