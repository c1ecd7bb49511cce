package com.intuit.smartdocs.folderdownload.model

import com.intuit.fdp.android.documentservice.BaseResponse

/**
 * data class for the document download request response
 */
data class DownloadResponse(
    val entityDownloadInfo: List<EntityMetaData> = mutableListOf(),
    val downloadState: FolderDownloadState,
    val downloadUrl: String? = null,
    val downloadFileName: String? = null
) : BaseResponse()
