/*
 * Declares the suspend document operations that DocumentRepository carries out by forwarding each
 * call to one of its three data sources and returning that source's Flow of DocumentResponse
 * unchanged.
 */
package com.intuit.chatactionbutton.data.repository

import com.intuit.chatactionbutton.data.parameters.thumbnailInfo.ThumbnailInfoParameters
import com.intuit.chatactionbutton.data.parameters.uploadDocument.UploadDocumentParameters
import com.intuit.chatactionbutton.data.result.DocumentResponse
import kotlinx.coroutines.flow.Flow

/**
 * Document operations, implemented by [DocumentRepository]
 */
interface IDocumentRepository {

    suspend fun upload(uploadParams: UploadDocumentParameters): Flow<DocumentResponse<Any>>

    /**
     * DocumentRepository wraps docId in DocumentDataSourceParameters, as getDocument also does.
     */
    suspend fun delete(docId: String): Flow<DocumentResponse<Any>>

    suspend fun getDocument(docId: String): Flow<DocumentResponse<Any>>

    suspend fun getThumbnailInfo(params: ThumbnailInfoParameters): Flow<DocumentResponse<Any>>
}
