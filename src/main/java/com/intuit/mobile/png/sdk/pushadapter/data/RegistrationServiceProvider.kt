package com.intuit.mobile.png.sdk.pushadapter.data

import com.intuit.mobile.png.sdk.pushadapter.data.api.DeviceRegistrationApi
import com.intuit.mobile.png.sdk.pushadapter.data.model.DeviceRegistrationRequest
import com.intuit.mobile.png.sdk.pushadapter.data.model.DeviceUnregistrationRequest
import com.intuit.mobile.png.sdk.pushadapter.data.retrofit.OkHttpClientProvider
import com.intuit.mobile.png.sdk.pushadapter.helper.makeSafeApiCall
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every call goes through a single DeviceRegistrationApi built over the injected OkHttp client and
 * the given base URL.
 */
internal class RegistrationServiceProvider(baseUrl : String, okHttpClientProvider: OkHttpClientProvider) {

    /**
     * Built when the provider is constructed, so an invalid baseUrl fails at construction and not
     * at the first request.
     */
    private val registerApiService: DeviceRegistrationApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClientProvider.getOkHttpClient())
        .build()
        .create(DeviceRegistrationApi::class.java)

    /**
     * This method makes an HTTP request to register the device
     * @param deviceRegistrationRequest Device Registration Request Body that needs to be sent with the API Call
     */
    suspend fun registerDevice(trackingId: String,
                               endPoint: String,
                               deviceRegistrationRequest: DeviceRegistrationRequest
    ) : Result<Any?> {
        // Each request carries the trackingId and endPoint through to the API alongside the
        // request body.
        return makeSafeApiCall {
            registerApiService.registerPostApi(trackingId, endPoint, deviceRegistrationRequest)
        }
    }

    /**
     * This method makes an HTTP request to post the device unregistration event.
     * @param unregistrationRequest Device Unregistration Request Body that needs to be sent with the API Call
     */
    suspend fun unregisterDevice(trackingId: String,
                                 endPoint: String,
                                 unregistrationRequest: DeviceUnregistrationRequest
    ) : Result<Any?>{
        // Unregistration goes through the same wrapper, so its result has the same shape as
        // registration's.
        return makeSafeApiCall {
            registerApiService.unregisterPostApi(trackingId, endPoint, unregistrationRequest)
        }
    }

    /**
     * Fetches the registration details of the given user's device token.
     */
    suspend fun getRegisteredDeviceDetails(
        trackingId: String,
        endPoint: String,
        userId: String?,
        deviceToken: String?): Result<ResponseBody?> {
        // The details come back as a raw ResponseBody, so any parsing is left to the caller.
        return makeSafeApiCall {
            registerApiService.getRegisteredDeviceDetails(trackingId, endPoint, userId, deviceToken)
        }
    }

}
