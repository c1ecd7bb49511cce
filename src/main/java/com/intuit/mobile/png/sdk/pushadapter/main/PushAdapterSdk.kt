/*
 * Holds the current configuration and the repositories built from it, and sends device
 * registration and unregistration to them. init must run with a non-null config before
 * registerDevice or unregisterDevice; until then, those two report an error through the callback.
 * init sets up both service providers for the config's environment and creates new repositories.
 * updateEnvironment and setUser change the stored config in place, and only the environment change
 * rebuilds anything. The logging switches go straight to LoggerProvider.
 */
package com.intuit.mobile.png.sdk.pushadapter.main

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.mobile.png.sdk.pushadapter.callback.PushAdapterCallback
import com.intuit.mobile.png.sdk.pushadapter.data.Result
import com.intuit.mobile.png.sdk.pushadapter.data.ServiceProviderHelper
import com.intuit.mobile.png.sdk.pushadapter.logging.LoggerProvider
import com.intuit.mobile.png.sdk.pushadapter.model.DeviceRegistrationData
import com.intuit.mobile.png.sdk.pushadapter.model.DeviceUnregistrationData
import com.intuit.mobile.png.sdk.pushadapter.model.PushAdapterConfig
import com.intuit.mobile.png.sdk.pushadapter.repository.DeviceRegistrationRepo
import com.intuit.mobile.png.sdk.pushadapter.repository.DeviceRegistrationRepoImpl
import com.intuit.mobile.png.sdk.pushadapter.repository.PushActivityRepo
import com.intuit.mobile.png.sdk.pushadapter.repository.PushActivityRepoImpl

object PushAdapterSdk {

    private var deviceRegistrationRepo: DeviceRegistrationRepo? = null
    private var pushActivityRepo: PushActivityRepo? = null

    var pushAdapterConfig: PushAdapterConfig? = null

    fun init(pushAdapterConfig: PushAdapterConfig?) {
        // A null config leaves any earlier config and repositories in place and only logs a
        // warning.
        if (pushAdapterConfig != null) {
            PushAdapterSdk.pushAdapterConfig = pushAdapterConfig
            ServiceProviderHelper.initRegistrationServiceProvider(pushAdapterConfig.environment)
            ServiceProviderHelper.initPushActivityServiceProvide(pushAdapterConfig.environment)
            deviceRegistrationRepo = DeviceRegistrationRepoImpl()
            pushActivityRepo = PushActivityRepoImpl()
        } else {
            LoggerProvider.logger.logWarn(
                mutableMapOf(),
                "pushAdapterConfig is null"
            )
        }
    }

    fun updateEnvironment(environment: EnvironmentType) {
        // This does nothing to the config if init has not run, and init(null) then only logs the
        // warning.
        pushAdapterConfig?.environment = environment
        init(pushAdapterConfig)
    }

    /**
     * This changes the stored config, whose current values are passed to each later register or
     * unregister call. Before init, nothing changes.
     */
    fun setUser(userId: String, authorization: String) {
        pushAdapterConfig?.userId = userId
        pushAdapterConfig?.authorization = authorization
    }

    fun disableLogging() {
        LoggerProvider.disableLogging()
    }

    fun enableLogging(sandbox: ISandbox) {
        LoggerProvider.enableLogging(sandbox)
    }

    fun registerDevice(
        deviceRegistrationData: DeviceRegistrationData,
        pushAdapterCallback: PushAdapterCallback?
    ) {
        // Both checks report through the callback with an empty first argument. If the callback is
        // null, the call just returns with no other signal.
        val config = pushAdapterConfig ?: run {
            pushAdapterCallback?.onError(Result.Error("", "pushAdapterConfig is null"))
            return
        }
        val repo = deviceRegistrationRepo ?: run {
            pushAdapterCallback?.onError(Result.Error("", "pushAdapterConfig is null"))
            return
        }
        repo.registerDevice(config, deviceRegistrationData, pushAdapterCallback)
    }

    fun unregisterDevice(
        deviceUnregistrationData: DeviceUnregistrationData,
        pushAdapterCallback: PushAdapterCallback?
    ) {
        val config = pushAdapterConfig ?: run {
            pushAdapterCallback?.onError(Result.Error("", "pushAdapterConfig is null"))
            return
        }
        val repo = deviceRegistrationRepo ?: run {
            pushAdapterCallback?.onError(Result.Error("", "pushAdapterConfig is null"))
            return
        }
        repo.unregisterDevice(config, deviceUnregistrationData, pushAdapterCallback)
    }

    enum class EnvironmentType {
        QA, E2E, PROD, PERF
    }

    enum class DeviceType {
        ANDROID, IOS
    }

    enum class DeviceTokenType(val type: String) {
        VOIP("VOIP"), ALERT("ALERT")
    }

    enum class AnalyticsEventType(val type: String) {
        VOIP_PUSH_TRIGGER_REQUESTED("voip_push_trigger_requested"),
        VOIP_PUSH_TRIGGERED("voip_push_triggered"),
        VOIP_PUSH_DELIVERED("voip_push_delivered"),
        VOIP_RECEIVED("voip_received"),
        VOIP_RINGING("voip_ringing"),
        VOIP_ANSWERED("voip_answered"),
        VOIP_DECLINED("voip_declined");

        companion object {
            /**
             * Does a linear, case-sensitive match on the type string, not the enum name. For
             * example, "voip_ringing" gives VOIP_RINGING, while "VOIP_RINGING" or an unknown
             * string gives null.
             */
            fun getEvent(typeString: String): AnalyticsEventType? {
                for (event in values()) {
                    if (event.type == typeString) return event
                }
                return null
            }
        }
    }
}
