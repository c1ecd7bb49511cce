/*
 * Holds the merge job id, or null plus BaseResponse error fields when the start call failed.
 */
package com.intuit.smartdocs.batchactions.network

import com.google.gson.annotations.SerializedName
import com.intuit.fdp.android.documentservice.BaseResponse

data class DocumentMergeResponse (
    @SerializedName("jobId")
    val jobId: String? = null
) : BaseResponse()
