/*
 * Turns a PushAdapterConfig and per-call device data into registration, unregistration or lookup
 * calls on the injected service provider. Each method prepares its endpoint and tracking id
 * synchronously, then launches the network call in the given scope and returns at once. When the
 * call finishes, the result is logged and then passed to the optional callback on the scope's
 * dispatcher, which is IO by default. Per-call data may override the user id (for register and
 * unregister), the endpoint and the tracking id. Without an override, the config user id, the
 * URLHelper default endpoint and a fresh random UUID are used.
 */
package com.intuit.mobile.png.sdk.pushadapter.repository

import com.intuit.mobile.png.sdk.pushadapter.callback.PushAdapterCallback
import com.intuit.mobile.png.sdk.pushadapter.data.RegistrationServiceProvider
import com.intuit.mobile.png.sdk.pushadapter.data.Result
import com.intuit.mobile.png.sdk.pushadapter.data.ServiceProviderHelper
import com.intuit.mobile.png.sdk.pushadapter.data.model.DeviceRegistrationRequest
import com.intuit.mobile.png.sdk.pushadapter.data.model.DeviceUnregistrationRequest
import com.intuit.mobile.png.sdk.pushadapter.helper.URLHelper
import com.intuit.mobile.png.sdk.pushadapter.helper.logError
import com.intuit.mobile.png.sdk.pushadapter.helper.logSuccess
import com.intuit.mobile.png.sdk.pushadapter.logging.LoggerInterface
import com.intuit.mobile.png.sdk.pushadapter.logging.LoggerProvider
import com.intuit.mobile.png.sdk.pushadapter.main.PushAdapterSdk
import com.intuit.mobile.png.sdk.pushadapter.model.DeviceDetailsReqData
import com.intuit.mobile.png.sdk.pushadapter.model.DeviceRegistrationData
import com.intuit.mobile.png.sdk.pushadapter.model.DeviceUnregistrationData
import com.intuit.mobile.png.sdk.pushadapter.model.PushAdapterConfig

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * An implementation of [DeviceRegistrationRepo].
 */
internal class DeviceRegistrationRepoImpl(
    private val serviceProvider: RegistrationServiceProvider = ServiceProviderHelper.getRegistrationServiceProvider(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    private val logger: LoggerInterface = LoggerProvider.logger,
) : DeviceRegistrationRepo {
    /**
     * The user id comes from overrideUserId when it is set and from the config otherwise. If both
     * are null, the request goes out with a null user id; deviceType is fixed to ANDROID whatever
     * the config says.
     */
    override fun registerDevice(
        pushAdapterConfig: PushAdapterConfig,
        deviceRegistrationData: DeviceRegistrationData,
        pushAdapterCallback: PushAdapterCallback?,
    ) {
        val requestBodyObject =
            with(pushAdapterConfig) {
                DeviceRegistrationRequest(
                    userId = deviceRegistrationData.overrideUserId ?: pushAdapterConfig.userId,
                    product = product,
                    intuitAppId = intuitAppId,
                    deviceToken = deviceRegistrationData.deviceToken,
                    deviceTokenType = deviceRegistrationData.deviceTokenType,
                    deviceType = PushAdapterSdk.DeviceType.ANDROID,
                    deviceMetaData = deviceRegistrationData.additionalInfo,
                )
            }

        // A non-null overrideEndpoint replaces the default, and the same value is used for the
        // call and for both log helpers.
        val endPoint =
            deviceRegistrationData.overrideEndpoint
                ?: URLHelper.EndPoint.REGISTER_ENDPOINT.endPont

        // Calls without a trackingId each get a new UUID, so two such calls never share an id in
        // the logs or requests.
        val trackingId = deviceRegistrationData.trackingId ?: UUID.randomUUID().toString()

        // The request object is built before launch, so later changes to the config's var fields
        // do not affect a call that is already running.
        scope.launch {
            when (val result = serviceProvider.registerDevice(trackingId, endPoint, requestBodyObject)) {
                is Result.Error -> {
                    logError(result, endPoint, logger)
                    // If pushAdapterCallback is null, the outcome is only logged and the caller
                    // never learns it.
                    pushAdapterCallback?.onError(Result.Error(result.errorCode, result.errorMessage))
                }
                is Result.Success -> {
                    logSuccess(result, endPoint, logger)
                    // A null payload becomes Unit, so onSuccess always receives a non-null value.
                    pushAdapterCallback?.onSuccess(Result.Success(result.data ?: Unit))
                }
            }
        }
    }

    /**
     * Works like registerDevice, but the request carries no device metadata.
     */
    override fun unregisterDevice(
        pushAdapterConfig: PushAdapterConfig,
        deviceUnregistrationData: DeviceUnregistrationData,
        pushAdapterCallback: PushAdapterCallback?,
    ) {
        val requestBodyObject =
            with(pushAdapterConfig) {
                DeviceUnregistrationRequest(
                    userId = deviceUnregistrationData.overrideUserId ?: pushAdapterConfig.userId,
                    product = product,
                    intuitAppId = intuitAppId,
                    deviceToken = deviceUnregistrationData.deviceToken,
                    deviceTokenType = deviceUnregistrationData.deviceTokenType,
                    deviceType = PushAdapterSdk.DeviceType.ANDROID,
                )
            }
        val endPoint =
            deviceUnregistrationData.overrideEndpoint
                ?: URLHelper.EndPoint.UNREGISTER_ENDPOINT.endPont

        val trackingId = deviceUnregistrationData.trackingId ?: UUID.randomUUID().toString()

        scope.launch {
            when (
                val result = serviceProvider.unregisterDevice(trackingId, endPoint, requestBodyObject)
            ) {
                is Result.Error -> {
                    logError(result, endPoint, logger)
                    pushAdapterCallback?.onError(Result.Error(result.errorCode, result.errorMessage))
                }
                is Result.Success -> {
                    logSuccess(result, endPoint, logger)
                    pushAdapterCallback?.onSuccess(Result.Success(result.data ?: Unit))
                }
            }
        }
    }

    /**
     * No request body is built here. The user id is always taken from the config, because
     * DeviceDetailsReqData has no user override here, and the device token is sent along with it.
     */
    override fun getDeviceRegistrationDetails(
        pushAdapterConfig: PushAdapterConfig,
        deviceDetails: DeviceDetailsReqData,
        pushAdapterCallback: PushAdapterCallback?,
    ) {
        val endPoint =
            deviceDetails.overrideEndpoint
                ?: URLHelper.EndPoint.DEVICE_DETAILS_ENDPOINT.endPont

        val trackingId = deviceDetails.trackingId ?: UUID.randomUUID().toString()

        scope.launch {
            when (
                val result =
                    serviceProvider.getRegisteredDeviceDetails(
                        trackingId,
                        endPoint,
                        pushAdapterConfig.userId,
                        deviceDetails.deviceToken,
                    )
            ) {
                is Result.Error -> {
                    logError(result, endPoint, logger)
                    // The error is rebuilt from its code and message, as in register and
                    // unregister.
                    pushAdapterCallback?.onError(Result.Error(result.errorCode, result.errorMessage))
                }
                is Result.Success -> {
                    logSuccess(result, endPoint, logger)
                    // An empty body means the device is not registered
                    if (result.data?.contentLength() == 0L) {
                        pushAdapterCallback?.onSuccess(Result.Success(false))
                    } else {
                        pushAdapterCallback?.onSuccess(Result.Success(true))
                    }
                }
            }
        }
    }
}
