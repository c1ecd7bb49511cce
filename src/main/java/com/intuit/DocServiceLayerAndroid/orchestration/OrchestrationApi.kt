package com.intuit.DocServiceLayerAndroid.orchestration

import com.intuit.DocServiceLayerAndroid.model.upload.UploadResponse
import com.intuit.DocServiceLayerAndroid.network.DocServiceClientException
import kotlinx.coroutines.flow.Flow

/**
 * The api layer of the Document services
 */
public interface OrchestrationApi {
    /**
     * This function is used by the user of the api to cancel all upload requests
     */
    @Throws(DocServiceClientException::class)
    public suspend fun cancelAll()

    /**
     * This function is used by the user of the api to cancel all requests matching upload id
     */
    @Throws(DocServiceClientException::class)
    public suspend fun cancel(id: String)

    /**
     * function to return a flow of type UploadResponse which will have details about progress and success or error
     * details after every step
     *
     * @param uploadArgs args required to upload file
     *
     * @return the flow of response of upload api
     */
    public suspend fun upload(uploadArgs: UploadArgs): Flow<UploadResponse>

    /**
     * This function returns the list of restricted file types.
     *
     * @return the list of content types
     */
    public suspend fun getRestrictedFileTypeList(): List<String>
}
