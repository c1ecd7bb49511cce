package com.intuit.android.datax.upload.data.repositories

import com.intuit.android.datax.upload.data.models.ICEResponse
import com.intuit.android.datax.upload.data.models.UploadConfig
import retrofit2.Response

/**
 * Returns the retrofit Response so callers can read the HTTP status as well as the body.
 */
interface ICEServiceAPI {
    /**
     * Apply the document to tax return
     * @param uploadConfig [UploadConfig]
     * @param docId [String]
     * @param documentType [String]
     * @return [ICEResponse]
     */
    suspend fun apply(
        uploadConfig: UploadConfig,
        docId: String,
        documentType: String
    ): Response<ICEResponse>
}
