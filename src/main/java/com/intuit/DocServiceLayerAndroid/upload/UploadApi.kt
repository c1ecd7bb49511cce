package com.intuit.DocServiceLayerAndroid.upload

import com.intuit.DocServiceLayerAndroid.model.upload.UploadApiInput
import com.intuit.DocServiceLayerAndroid.model.upload.UploadResponse
import com.intuit.DocServiceLayerAndroid.network.DocServiceClientException
import kotlinx.coroutines.flow.Flow

/**
 * The api layer of the Document services
 */
internal interface UploadApi {
    /**
     * This function is used by different levels of the library to cancel all upload requests
     */
    @Throws(DocServiceClientException::class)
    suspend fun cancelAll()

    /**
     * This function is used by different levels of the library to cancel all requests matching id
     *
     * @param id the id of the action token
     */
    @Throws(DocServiceClientException::class)
    suspend fun cancel(id: String)

    /**
     * Function to return a flow of type  UploadResponse which will have details about progress and success or error
     * details after every step.
     *
     * @param uploadParams        the upload params
     *
     * @return the flow of response of upload api
     */
    suspend fun upload(uploadParams: UploadApiInput): Flow<UploadResponse>

    /**
     * Returns the restricted file type list needed by the client.
     *
     * @return the list of file types
     */
    suspend fun getRestrictedFileTypeList(): List<String>
}
