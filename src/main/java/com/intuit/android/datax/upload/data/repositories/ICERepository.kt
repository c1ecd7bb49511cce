package com.intuit.android.datax.upload.data.repositories

import com.intuit.android.datax.upload.data.models.ICEResponse
import com.intuit.android.datax.upload.data.models.UploadConfig
import retrofit2.Response

/**
 * Passes calls straight through to ICEServiceAPI with no added handling.
 */
class ICERepository(
    private val iceServiceAPI: ICEServiceAPI,
) {

    /**
     * Apply the document to tax return
     * @param uploadConfig [UploadConfig]
     * @param docId [String]
     * @param documentType [String]
     */
    suspend fun applyToTaxReturn(
        uploadConfig: UploadConfig,
        docId: String,
        documentType: String,
    ): Response<ICEResponse> {
        // The raw retrofit Response comes back, so the caller must check for HTTP errors.
        return iceServiceAPI.apply(uploadConfig, docId, documentType)
    }

}
