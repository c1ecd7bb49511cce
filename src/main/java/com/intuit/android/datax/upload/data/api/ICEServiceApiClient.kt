/*
 * Calls the ICE service's applyDataToTaxReturn endpoint for one uploaded document. apply switches
 * to the IO dispatcher and picks the base URL from DataXWidgetManager.isProduction. It builds a
 * Retrofit service on NetworkManager's HTTP client and Gson converter, then sends an ICERequest
 * holding the document ID, its type and the sandbox user ID as owner.
 * DataXWidgetManager.initialize must have run first, since its sandbox is read here.
 */
package com.intuit.android.datax.upload.data.api

import com.intuit.android.datax.upload.DataXWidgetManager
import com.intuit.android.datax.upload.data.models.ICERequest
import com.intuit.android.datax.upload.data.models.ICEResponse
import com.intuit.android.datax.upload.data.models.UploadConfig
import com.intuit.android.datax.upload.data.network.ICEService
import com.intuit.android.datax.upload.data.network.NetworkManager
import com.intuit.android.datax.upload.data.repositories.ICEServiceAPI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response
import retrofit2.Retrofit

class ICEServiceApiClient : ICEServiceAPI {

    companion object {
        const val RESOURCE_OWNER_TYPE = "USER"
    }

    override suspend fun apply(
        uploadConfig: UploadConfig,
        docId: String,
        documentType: String
    ): Response<ICEResponse> {
        return withContext(Dispatchers.IO) {
            val iceUrl = NetworkManager.getICEUrl(DataXWidgetManager.isProduction)
            // A new Retrofit instance and service are built on every call; only the client and
            // converter factory come from NetworkManager.
            val iceService = Retrofit.Builder().baseUrl(iceUrl)
                .client(NetworkManager.getHttpClient())
                .addConverterFactory(NetworkManager.getGsonConverterFactory())
                .build()
                .create(ICEService::class.java)
            // Falls back to an empty owner ID when user info is missing, and the request is still
            // sent.
            val resourceOwnerId =
                DataXWidgetManager.sandbox.contextDelegate?.userInfo?.userId ?: ""
            val request = ICERequest(docId, documentType, resourceOwnerId, RESOURCE_OWNER_TYPE)
            iceService.applyDataToTaxReturn(
                uploadConfig?.taxYear,
                uploadConfig?.dpEntityKey,
                uploadConfig?.tkeRoutingInfo,
                uploadConfig?.ttoRoutingInfo,
                request
            )
        }
    }
}
