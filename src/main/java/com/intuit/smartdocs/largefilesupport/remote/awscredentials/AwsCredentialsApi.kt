/*
 * Declares a contract for fetching AWS credential responses as a Flow and for building a string
 * from a content type and optional document id.
 */
package com.intuit.smartdocs.largefilesupport.remote.awscredentials

import com.intuit.fdp.android.documentservice.model.v2uploadrequest.Document
import com.intuit.smartdocs.largefilesupport.model.AwsCredentialsResponse
import kotlinx.coroutines.flow.Flow

interface AwsCredentialsApi {
    /**
     * Document and documentId both default to null, so implementations must handle calls that pass
     * neither.
     */
    suspend fun fetchAwsCredentials(
        contentType: String,
        document: Document? = null,
        documentId: String? = null,
    ): Flow<AwsCredentialsResponse>

    fun getUrl(
        contentType: String,
        documentId: String? = null,
    ): String
}
