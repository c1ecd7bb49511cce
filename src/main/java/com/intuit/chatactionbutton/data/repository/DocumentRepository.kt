package com.intuit.chatactionbutton.data.repository

import com.intuit.chatactionbutton.data.datasource.document.DocumentDataSource
import com.intuit.chatactionbutton.data.datasource.thumbnailInfo.ThumbnailInfoDataSource
import com.intuit.chatactionbutton.data.datasource.upload.UploadDocumentRemoteDataSource
import com.intuit.chatactionbutton.data.parameters.document.DocumentDataSourceParameters
import com.intuit.chatactionbutton.data.parameters.thumbnailInfo.ThumbnailInfoParameters
import com.intuit.chatactionbutton.data.parameters.uploadDocument.UploadDocumentParameters
import com.intuit.chatactionbutton.data.result.DocumentResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * A document repository that is injected that handles every data source for
 * running document operations
 * @property[mUploadDocumentRemoteDataSource] a [UploadDocumentRemoteDataSource] injection
 */
class DocumentRepository @Inject constructor(
    private val mUploadDocumentRemoteDataSource: UploadDocumentRemoteDataSource,
    private val mDocumentDataSource: DocumentDataSource,
    private val mThumbnailInfoDataSource: ThumbnailInfoDataSource
) : IDocumentRepository {

    /**
     * Execution and emission of a [DocumentResponse] to the caller from the [UploadDocumentRemoteDataSource]
     * @property[uploadParams] the parameters required to run an upload document operation
     * @return [DocumentResponse] from the [UploadDocumentRemoteDataSource]
     */
    override suspend fun upload(uploadParams: UploadDocumentParameters): Flow<DocumentResponse<Any>> {
        // The upload parameters go to the data source unchanged, so any validation or mapping to
        // UploadArgs happens there, not here.
        return mUploadDocumentRemoteDataSource.create(uploadParams)
    }

    /**
     * Execution and emission of a [DocumentResponse] to the caller from the [DocumentDataSource]
     * @property[docId] the doc id required to run a delete doc operation
     * @return [DocumentResponse] from the [DocumentDataSource]
     */
    override suspend fun delete(docId: String): Flow<DocumentResponse<Any>> {
        // The raw docId is wrapped in DocumentDataSourceParameters; delete and read share this
        // wrapper, so a field added to it affects both calls.
        return mDocumentDataSource.delete(DocumentDataSourceParameters(docId))
    }

    /**
     * Execution and emission of a [DocumentResponse] to the caller from the [DocumentDataSource]
     * @property[docId] the doc id required to run a read doc operation
     * @return [DocumentResponse] from the [DocumentDataSource]
     */
    override suspend fun getDocument(docId: String): Flow<DocumentResponse<Any>> {
        // Same data source and parameter shape as delete; only the operation differs, so the
        // emitted DocumentResponse comes from the read path.
        return mDocumentDataSource.read(DocumentDataSourceParameters(docId))
    }

    /**
     * Execution and emission of a [DocumentResponse] to the caller from the [ThumbnailInfoDataSource]
     * @property[params] the parameters required to run a thumbnail info operation
     * @return [DocumentResponse] from the [ThumbnailInfoDataSource]
     */
    override suspend fun getThumbnailInfo(params: ThumbnailInfoParameters): Flow<DocumentResponse<Any>> {
        // The returned flow carries a DocumentResponse whose payload is typed Any; callers must
        // cast to the thumbnail model themselves.
        return mThumbnailInfoDataSource.read(params)
    }

}
