/*
 * Declares the contract for creating large-file document metadata in a folder and for building
 * that folder's request URL.
 */
package com.intuit.smartdocs.largefilesupport.remote.metadatacreation

import com.intuit.fdp.android.documentservice.model.v2uploadrequest.Document
import kotlinx.coroutines.flow.Flow

interface LargeFileMetadataApi {
    suspend fun createLargeFileMetadata(widgetId: String, document: Document, folderId: String): Flow<String?>
    fun getUrl(folderId: String): String
}
