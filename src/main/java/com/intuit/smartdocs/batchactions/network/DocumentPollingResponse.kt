/*
 * Parsed poll response for a merge job; errorMessage comes from the server body, while client-side
 * failures set the inherited errMsg and leave every field here null.
 */
package com.intuit.smartdocs.batchactions.network

import android.os.Parcelable
import com.intuit.fdp.android.documentservice.BaseResponse
import com.intuit.smartdocs.batchactions.network.model.Document
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentPollingResponse(
    val jobId: String? = null,
    val jobType: String? = null,
    val jobStatus: String? = null,
    val createdBy: String? = null,
    val documents: List<Document>? = null,
    val errorMessage: String? = null
) : BaseResponse(), Parcelable
