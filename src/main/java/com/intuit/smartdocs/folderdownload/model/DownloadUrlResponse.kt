/*
 * Response of the download-URL call; downloadUrl holds the archive address.
 */
package com.intuit.smartdocs.folderdownload.model

import com.intuit.fdp.android.documentservice.BaseResponse

data class DownloadUrlResponse(
    val downloadUrl: String? = null
) : BaseResponse()
