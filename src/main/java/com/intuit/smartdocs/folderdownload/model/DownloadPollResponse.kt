package com.intuit.smartdocs.folderdownload.model

import com.google.gson.annotations.SerializedName
import com.intuit.fdp.android.documentservice.BaseResponse

/**
 * data class for the folder download status poll response
 */

data class DownloadPollResponse(
    val isDownloadPollSuccessFull: Boolean = false,
    @SerializedName("size")
    val size: Long? = null,

    @SerializedName("maxDownloadSize")
    val maxDownloadSize: Long? = null,

    @SerializedName("status")
    val downloadStatus: String? = null,

    ) : BaseResponse()
