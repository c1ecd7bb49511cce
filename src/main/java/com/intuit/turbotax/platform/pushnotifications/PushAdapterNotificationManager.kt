/*
 * Wraps the push adapter SDK to register and unregister this device for push notifications, and
 * keeps registration state in shared preferences. initPushAdapterSDK must run first: it configures
 * and initializes the SDK, then tries a device-id registration. registerDeviceToken decides
 * whether to register and with which id. processRegisterRequest sends the request, and on success
 * it stores the id and disables that flow; unregisterDevice clears the id again. The notification
 * enabled and disabled hooks flip a stored flag, then register or unregister.
 */
package com.intuit.turbotax.platform.pushnotifications

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.mobile.png.sdk.pushadapter.callback.PushAdapterCallback
import com.intuit.mobile.png.sdk.pushadapter.data.Result
import com.intuit.mobile.png.sdk.pushadapter.main.PushAdapterSdk
import com.intuit.mobile.png.sdk.pushadapter.model.DeviceRegistrationData
import com.intuit.mobile.png.sdk.pushadapter.model.DeviceUnregistrationData
import com.intuit.mobile.png.sdk.pushadapter.model.PushAdapterConfig
import com.intuit.mobile.png.sdk.util.Util
import com.intuit.turbotax.platform.pushnotifications.app.AppDataModelProvider
import com.intuit.turbotax.platform.pushnotifications.app.PushAdapterAppBuildInfo
import com.intuit.turbotax.platform.pushnotifications.app.PushAdapterSharedPreferences
import dagger.Lazy
import java.util.UUID
import javax.inject.Inject

/**
 * Lazy dependencies are resolved on their first get() call, so build info, the data model provider
 * and the logger are not created until a method needs them.
 */
class PushAdapterNotificationManager
    @Inject constructor(
        private val appInfo: Lazy<PushAdapterAppBuildInfo>,
        private val sharedPreferences: PushAdapterSharedPreferences,
        private val appDataModelProvider: Lazy<AppDataModelProvider>,
        private val pushAdapterSdk: PushAdapterSdk,
        private val sandbox: ISandbox?,
        private val context: Context,
        private val loggingDelegate: Lazy<ILoggingDelegate>
    )
{
    companion object {
        private const val LOG_EVENT_PUSH_ADAPTER = "push_adapter_notification_manager"
        private const val LOG_KEY_MESSAGE = "push_adapter_message"
        /**
         * Sent as the unregistration user id when the user turns notifications off.
         */
        private const val NOTIFICATION_DISABLED = "NOTIFICATION_DISABLED"
        /**
         * Written as the persisted id after unregistering; the isNullOrEmpty and isNullOrBlank
         * checks then treat the id as absent.
         */
        private const val EMPTY_STRING = ""
    }

    /**
     * Function to initialize push adapter sdk
     */
    fun initPushAdapterSDK()
    {
            // The environment is PROD only when the build reports production, otherwise E2E; a
            // null userId falls back to the device id from the data model provider.
            val config = PushAdapterConfig(
                if (appInfo.get().isProduction) PushAdapterSdk.EnvironmentType.PROD else PushAdapterSdk.EnvironmentType.E2E,
                appInfo.get().authorizationToken,
                appInfo.get().appName,
                appInfo.get().userId ?: appDataModelProvider.get().deviceId(),
                appInfo.get().intuitAppId
            )
            pushAdapterSdk.init(config)
            pushAdapterSdk.enableLogging(AppSandbox(sandbox))
            // A null userId steers registerDeviceToken to the device-id path, subject to its skip
            // checks.
            registerDeviceToken(null)
    }

    /**
     * Function to set user data
     *
     * @param userId: String
     * @param authorization: String
     */
    fun updateUser(userId: String, authorization: String) {
        pushAdapterSdk.setUser(userId, authorization)
    }

    /**
     * Function to disable logging data
     */
    fun disableLogging()
    {
        pushAdapterSdk.disableLogging()
    }

    /**
     * method to register a device token
     */
    fun registerDeviceToken(userId: String?)
    {
        // Once a first registration has succeeded, the device notification-off flag blocks all
        // further registration until onNotificationEnabled clears it; before any success,
        // registration proceeds even with the flag set.
        if (sharedPreferences.isDeviceNotificationDisabled()
            && sharedPreferences.isFirstTimeRegistrationDone()) {
            return
        }

        logInfoEvent("Attempt Push Registration")

        val persistedId = sharedPreferences.getPersistedId()
        val deviceId = appDataModelProvider.get().deviceId();

        /*
        * Registration steps -
        * Skip when registration for the matching flow is disabled and an id is already persisted.
        * Register with userId when one is given, else fall back to deviceId.
         */
        var isUserIdFlow = sharedPreferences.isRegistrationForUserIdDisabled()

        // The flag read above becomes true after a successful user-id registration; while an id is
        // still persisted, nothing is registered, not even the device id, until unregisterDevice
        // re-enables it and clears the id.
        if (isUserIdFlow)
        {
            //if already persisted userId exists, skip
            if(persistedId.isNullOrEmpty().not()) {
                logInfoEvent("Skipping registration as user is already registered with push adapter")
                return
            }
        }

        // A non-empty userId always takes the user-id path, and a null or empty one falls back to
        // the device id.
        if (!userId.isNullOrEmpty()) {
            processRegisterRequest(userId, true)
        }
        else
        {
            // The device-id flow uses the same skip rule and shares the single persisted id slot
            // with the user-id flow.
            if ( sharedPreferences.isRegistrationForDeviceIdDisabled())
            {
                //if already persisted deviceId exists, skip
                if(persistedId.isNullOrEmpty().not()) {
                    logInfoEvent("Skipping registration for already registered device id")
                    return
                }
            }
            // With no device id available, no request is sent.
            if (deviceId.isNullOrEmpty().not())
            {
                // The cast holds because the isNullOrEmpty check just ruled out null.
                processRegisterRequest(deviceId as String, false)
            }
        }
    }

    // Returns silently when there is no current push token, since the registration data is built
    // around that token.
    fun processRegisterRequest(userId: String, isUserIdFlow: Boolean )
    {
        if (Util.getCurrentToken(context) == null) {
            return
        }

        logInfoEvent("Starting Push Registration for new User")

        // A fresh tracking id per request ties together the success or error log lines for this
        // call.
        val trackingId = UUID.randomUUID().toString()
        val deviceTokenNotificationData =
            DeviceRegistrationData(
                Util.getCurrentToken(context),
                PushAdapterSdk.DeviceTokenType.ALERT.type,
                userId,
                Util.getDeviceDetails(context),
                trackingId
            )

        logInfoEvent("Starting Push adapter Registration for new User")

        pushAdapterSdk.registerDevice(
            deviceTokenNotificationData,
            object : PushAdapterCallback {
                override fun onSuccess(result: Result.Success<Any>) {
                    // Success marks the first registration done, which arms the
                    // notification-disabled early return in registerDeviceToken. It then disables
                    // the flow that succeeded and stores the id, so later calls skip.
                    sharedPreferences.setFirstTimeRegistrationDone()

                    logInfoEvent("register push adapter success with with trackingId: $trackingId and data:  ${result.data}")
                    //save user entered or returned userId or deviceId
                    if (isUserIdFlow) {
                        sharedPreferences.disableRegistrationForUserId()
                    } else {
                        sharedPreferences.disableRegistrationForDeviceId()
                    }
                    sharedPreferences.setPersistedId(userId)
                }

                // Errors are only logged and no preference changes, so the next
                // registerDeviceToken call retries.
                override fun onError(error: Result.Error<Any>) {
                    logInfoEvent("register push adapter failed with trackingId: $trackingId, error code: ${error.errorCode} and error message: ${error.errorMessage}")

                }
            }
        )
    }

    /**
     * Unregister an existing device from Push Adapter
     *
     */
    fun unregisterDevice(userId: String? = null) {
        // Unregisters only when a push token exists and a non-blank id is persisted, and otherwise
        // returns without logging. The userId passed through can be null, or NOTIFICATION_DISABLED
        // when it comes from onNotificationDisabled.
        if (Util.getCurrentToken(context) != null) {
            val persistedId = sharedPreferences.getPersistedId()
            if (persistedId.isNullOrBlank().not()) {
                logInfoEvent("unregister push adapter")

                val trackingId = UUID.randomUUID().toString()
                val deviceTokenNotificationData =
                    DeviceUnregistrationData(
                        Util.getCurrentToken(context),
                        PushAdapterSdk.DeviceTokenType.ALERT.type,
                        userId,
                        trackingId
                    )

                pushAdapterSdk.unregisterDevice(
                    deviceTokenNotificationData,
                    object : PushAdapterCallback {
                        // Re-enables user-id registration and clears the persisted id, so the next
                        // registerDeviceToken sends a new request. The device-id flag stays set,
                        // but with the id empty its skip check no longer triggers.
                        override fun onSuccess(result: Result.Success<Any>) {

                            logInfoEvent("unregister push adapter success with trackingId: $trackingId and data: ${result.data}")

                            //Clear id from persisted layer
                            sharedPreferences.enableRegistrationForUserId();
                            sharedPreferences.setPersistedId(EMPTY_STRING)
                        }

                        // On failure the persisted id and the flags stay as they were.
                        override fun onError(error: Result.Error<Any>) {

                            logInfoEvent("unregister push adapter failed with trackingId : $trackingId, error code: ${error.errorCode} and error message: ${error.errorMessage}")
                        }
                    }
                )
            }
        }
    }

    /**
     * Function to notify device disabled event
     */
    fun onNotificationDisabled()
    {
        logInfoEvent("on device notification disabled")

        // The flag is stored before unregistering, so it holds even if unregistration is skipped
        // or fails.
        sharedPreferences.setNotificationDisabledState(true)
        unregisterDevice(NOTIFICATION_DISABLED)
    }

    /**
     * Function to notify device enabled event
     */
    fun onNotificationEnabled()
    {
        logInfoEvent("on device notification enabled")

        // The flag must be cleared first, because after a past first registration
        // registerDeviceToken would otherwise return immediately.
        sharedPreferences.setNotificationDisabledState(false)
        // A null userId from build info means the device id is used.
        registerDeviceToken(appInfo.get().userId)
    }

    // Every message goes out at info level under one event name, with the text as the single map
    // entry.
    fun logInfoEvent(msg: String) {
        loggingDelegate.get().log(
            LogLevelType.info,
            LOG_EVENT_PUSH_ADAPTER,
            mapOf(LOG_KEY_MESSAGE to msg)
        )
    }

}
