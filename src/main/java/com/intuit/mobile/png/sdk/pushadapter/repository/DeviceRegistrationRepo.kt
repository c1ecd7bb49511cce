package com.intuit.mobile.png.sdk.pushadapter.repository

import com.intuit.mobile.png.sdk.pushadapter.callback.PushAdapterCallback
import com.intuit.mobile.png.sdk.pushadapter.model.DeviceDetailsReqData
import com.intuit.mobile.png.sdk.pushadapter.model.DeviceRegistrationData
import com.intuit.mobile.png.sdk.pushadapter.model.DeviceUnregistrationData
import com.intuit.mobile.png.sdk.pushadapter.model.PushAdapterConfig

/**
 * Repositoy for device registration.
 */
interface DeviceRegistrationRepo {
    /**
     * Register device.
     *
     * @param pushAdapterConfig push adapter config object.
     * @param deviceRegistrationData data of the device to register.
     * @param pushAdapterCallback callback to get API response.
     */
    fun registerDevice(
        pushAdapterConfig: PushAdapterConfig,
        deviceRegistrationData: DeviceRegistrationData,
        pushAdapterCallback: PushAdapterCallback?,
    )

    /**
     * Unregister device.
     *
     * @param pushAdapterConfig push adapter config object.
     * @param deviceUnregistrationData data of the device to unregister.
     * @param pushAdapterCallback callback to get API response.
     */
    fun unregisterDevice(
        pushAdapterConfig: PushAdapterConfig,
        deviceUnregistrationData: DeviceUnregistrationData,
        pushAdapterCallback: PushAdapterCallback?,
    )

    /**
     * Get device registration details.
     *
     *
     * @param pushAdapterConfig push adapter config object.
     * @param deviceDetails data of the device to look up.
     * @param pushAdapterCallback callback to get API response.
     */
    fun getDeviceRegistrationDetails(
        pushAdapterConfig: PushAdapterConfig,
        deviceDetails: DeviceDetailsReqData,
        pushAdapterCallback: PushAdapterCallback?,
    )
}
