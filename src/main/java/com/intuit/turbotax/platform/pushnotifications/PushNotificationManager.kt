/*
 * Registers this device and its signed-in user with the push notification SDK, and keeps their
 * group membership and custom properties in step. initPushNotificationSDK builds the client
 * configuration from build info, initializes the client, sets the tax-year property, registers the
 * device with no user, and then replays stored pre-launch beacons. registerUser uses the persisted
 * user ID and two force flags in PushSharedPreferences to choose between registering the device ID
 * in the unregistered group and registering a signed-in user in the registered and not-filed
 * groups. A user ID is persisted only after a registration succeeds, and failures are logged,
 * never rethrown.
 */
package com.intuit.turbotax.platform.pushnotifications

import android.os.Bundle
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.mobile.png.sdk.PushClient
import com.intuit.mobile.png.sdk.callback.PushCallback
import com.intuit.mobile.png.sdk.cbo.PushEnvironment
import com.intuit.mobile.png.sdk.cbo.PushInstallation
import com.intuit.mobile.png.sdk.cbo.PushRegister
import com.intuit.mobile.png.sdk.cbo.PushRemoveUsersFromGroup
import com.intuit.mobile.png.sdk.cbo.PushUserType
import com.intuit.mobile.png.sdk.cbo.internal.PushClientError
import com.intuit.mobile.png.sdk.exception.PNGClientException
import com.intuit.turbotax.platform.pushnotifications.analytics.PushNotificationBeacons
import com.intuit.turbotax.platform.pushnotifications.analytics.PushNotificationDataModel
import com.intuit.turbotax.platform.pushnotifications.app.AppDataModelProvider
import com.intuit.turbotax.platform.pushnotifications.app.PushNotificationAppBuildInfo
import com.intuit.turbotax.platform.pushnotifications.app.PushSharedPreferences
import dagger.Lazy
import java.util.Date
import javax.inject.Inject

const val PUSH_PROP_TAX_YEAR = "tax_year_2"

/**
 * Dependencies wrapped in Lazy are created only on their first get(), while the client,
 * preferences and beacon data model are needed at construction.
 */
class PushNotificationManager @Inject constructor(
        private val appInfo                  : Lazy<PushNotificationAppBuildInfo>,
        private val sharedPreferences        : PushSharedPreferences,
        private val appDataModelProvider     : Lazy<AppDataModelProvider>,
        private val pushNotificationBeacons  : Lazy<PushNotificationBeacons>,
        private val pushClient               : PushClient,
        private val dataModel                : PushNotificationDataModel,
        private val loggingDelegate          : Lazy<ILoggingDelegate>) {

    /**
     * Group names sent to the push service; the unregistered group is also the group that
     * removeFromNewUserGroup removes a user from.
     */
    companion object {
        const val CATEGORY_UNREGISTERED_USERS = "UnregisteredUsers"
        const val CATEGORY_REGISTERED_USERS = "RegisteredUsers"
        const val CATEGORY_NOT_FILED_USERS = "NotFiledUsers"

        private const val LOG_KEY_PUSH_STATUS = "pushStatus"
    }

    fun initPushNotificationSDK() {
        (
            // Set pna sdk config
            try {
                // Both intuitAppId and intuitOfferingId take the same pngOfferingId value.
                val installation = PushInstallation().apply {
                    projectNumber = appInfo.get().fcmProjectNumber
                    intuitAppId = appInfo.get().pngOfferingId
                    intuitApiKey = appInfo.get().pngApiKey
                    intuitOfferingId = appInfo.get().pngOfferingId
                    // Any non-production build targets the E2E environment and also turns SDK
                    // logging on.
                    environment = if (appInfo.get().isProduction) PushEnvironment.PRODUCTION else PushEnvironment.E2E
                    isEnableLogging = !appInfo.get().isProduction                                         //Enable only for debugging
                }

                // If initPush throws PNGClientException, the property, registration and beacon
                // steps below are skipped and only the error is logged; other exception types
                // propagate to the caller.
                pushClient.initPush(installation)
                // Set Tax Year property with current tax year value.
                setPushProperty(PUSH_PROP_TAX_YEAR, appInfo.get().currentTaxYear)
                // Register the current device
                registerUser(null)
                sendPreLaunchBeaconIfAny()
            } catch (e: PNGClientException) {

                loggingDelegate.get()?.log(LogLevelType.error, "Exception occurred initializing PNGClient",
                        mapOf("errorMessage" to e.message))
            }
        )
    }

    fun registerUser(userID: String?) {
        logInfoEvent("Starting Push Registration for new User")


        // Restore UserID data
        val persistedUserId = sharedPreferences.getPersistedUserId()
        val userSearchGroups = arrayOf(CATEGORY_REGISTERED_USERS, CATEGORY_NOT_FILED_USERS)
        val deviceId = appDataModelProvider.get().deviceId()

        // This check would prevent from sending the registration API call if no Device ID
        // If the device ID is present, proceed to register for push
        if (!deviceId.isNullOrEmpty()) {
            // Null or empty userID means a device-only registration; a later call with a real ID
            // moves the device to a signed-in user.
            if (userID.isNullOrEmpty()) {
                // When [userId] param is empty it indicates request to register for new device id
                if (!persistedUserId.isNullOrEmpty() && !sharedPreferences.isForcePushForUnregisteredUsers()) {
                    // Update request without Intuit User Id update, hence no action
                    logInfoEvent("Skipping registration for new user")
                } else {
                    processRegisterRequest(deviceId, arrayOf(CATEGORY_UNREGISTERED_USERS))
                    // The flag is cleared as soon as the request is issued, whatever the callback
                    // later reports.
                    sharedPreferences.disableForcePushForUnregisteredUsers()
                }
            } else if (persistedUserId.isNullOrEmpty() || sharedPreferences.isForcePush()) {
                // When [userId] param is NOT empty it indicates request to update for new Intuit User Id
                if (persistedUserId == deviceId) {
                    // Device Id and User Id is same. This indicates first time signIn request from
                    // clean install/user state, so the user is removed from Unregistered Users group
                    removeFromNewUserGroup(persistedUserId)
                }

                // Reached only when nothing is persisted or the force flag is set; a signed-in
                // call with a persisted ID and no force flag does nothing. With persisted "d1"
                // equal to the device ID and userID "u7", the code removes "d1" from
                // UnregisteredUsers, registers "u7" in both signed-in groups and, on success,
                // persists "u7".
                processRegisterRequest(userID, userSearchGroups)

                // One time update is enough, flag can be cleared
                sharedPreferences.disableForcePush()
            }
        }

    }

    /**
     * Values go to the client and are sent by sendPushProperties; the non-String overloads pass
     * null as the third argument.
     */
    fun setPushProperty(key: String, value: String) {
        pushClient.setPushProperty(key, value)
    }

    fun setPushProperty(key: String, value: Boolean) {
        pushClient.setPushProperty(key, value, null)
    }

    fun setPushProperty(key: String, value: Int) {
        pushClient.setPushProperty(key, value, null)
    }

    fun setPushProperty(key: String, value: Date) {
        pushClient.setPushProperty(key, value, null)
    }

    fun sendPushProperties() {
        pushClient.sendPushProperties(object : PushCallback {
            // Properties are cleared only on success, so after a failure they stay on the client
            // for the next send.
            override fun onSuccess(successMap: Map<String, String>) {
                // clear properties after successful sync
                pushClient.clearPushProperties()
            }

            override fun onFailure(pngError: PushClientError, pngStatusCode: Int) {
                val errorMessage = String.format(
                        "Received error from PNG.\nError code= %s, description= %s, category= %s, pngStatusCode= %s",
                        pngError.code, pngError.description,
                        pngError.category, pngStatusCode)
                loggingDelegate.get()?.log(LogLevelType.error, "Exception occurred sending push properties",
                        mapOf("errorMessage" to errorMessage))
            }
        })
    }

    /**
     * Called only with a persisted ID that equals the non-empty device ID, so the removed user is
     * the device-level registration.
     */
    private fun removeFromNewUserGroup(persistedUserId: String?) {
        logInfoEvent("Removing user from new user group")
        val pushRemoveUsersFromGroup = PushRemoveUsersFromGroup()
        pushRemoveUsersFromGroup.addUser(persistedUserId)
        pushRemoveUsersFromGroup.destinationGroup = CATEGORY_UNREGISTERED_USERS
        pushClient.removeUserFromGroup(
                pushRemoveUsersFromGroup,
                object : PushCallback {
                    override fun onSuccess(successMap: Map<String, String>) {
                        loggingDelegate.get()?.log(LogLevelType.info, "Unregistering new user successful", mapOf())
                    }

                    override fun onFailure(pushClientError: PushClientError, failureCode: Int) {
                        val errorMessage = String.format(
                                "Received error from PNG.\nError code= %s, description= %s, category= %s, pngStatusCode= %s",
                                pushClientError.code, pushClientError.description,
                                pushClientError.category, failureCode)
                        loggingDelegate.get()?.log(LogLevelType.error, "Exception occurred removing user from group",
                                mapOf("errorMessage" to errorMessage))
                    }
                })
    }

    /**
     * The device ID is read again from the provider rather than passed in, and the user type is
     * INTUIT_ID even when userId is the device ID.
     */
    private fun processRegisterRequest(
            userId: String,
            userGroups: Array<String>) {
        val pushRegister = PushRegister()
        pushRegister.userType = PushUserType.INTUIT_ID
        pushRegister.userId = userId
        pushRegister.deviceId = appDataModelProvider.get().deviceId()
        // Add groups
        for (device in userGroups) {
            //device group
            pushRegister.addGroup(device)
        }
        pushClient.registerPush(pushRegister, object : PushCallback {
            override fun onSuccess(successMap: Map<String, String>) {
                val pushStatus = successMap["pushClientStatus"]
                loggingDelegate.get()?.log(LogLevelType.info, "Registered new user successfully",
                        mapOf(LOG_KEY_PUSH_STATUS to pushStatus))
                // Only a successful registration persists the ID, so after a failure registerUser
                // still sees the old state and will try again on its next call.
                if (userId.isNotEmpty()) {
                    sharedPreferences.setPersistedUserId(userId)
                }
            }

            override fun onFailure(pngError: PushClientError, pngStatusCode: Int) {
                val errorMessage = String.format(
                        "Received error from PNG.\nError code= %s, description= %s, category= %s, pngStatusCode= %s",
                        pngError.code, pngError.description,
                        pngError.category, pngStatusCode)
                loggingDelegate.get()?.log(LogLevelType.error, "Exception occurred registering user for push",
                        mapOf("errorMessage" to errorMessage))
            }
        })
    }

    /**
     * Each stored bundle is matched by its beacon type; delivered and opened beacons are reported
     * to analytics and their stored entry is cleared, while bundles of any other or missing type
     * are left in place.
     */
    private fun sendPreLaunchBeaconIfAny() {
        for (bundle in dataModel.getPreLaunchBeacon()) {
            val beaconType = bundle.getString("STARTUP_PRELAUNCH_BEACON_TYPE")

            if (!beaconType.isNullOrEmpty() && beaconType == "PUSH_NOTIFICATION_BEACON_DELIVERED") {
                pushNotificationBeacons.get().pushNotificationDelivered(
                        bundle.getString("PNG_PUSH_ID"),
                        bundle.getString("PNG_RECIPE_ID"),
                        bundle.getString("PNG_TEST_ID"))
                dataModel.clearPreLaunchBeacon("PUSH_NOTIFICATION_BEACON_DELIVERED")
            } else if (!beaconType.isNullOrEmpty() && beaconType == "PUSH_NOTIFICATION_BEACON_OPENED") {
                pushNotificationBeacons.get().pushNotificationOpened(
                        bundle.getString("PNG_PUSH_ID"),
                        bundle.getString("PNG_RECIPE_ID"),
                        bundle.getString("PNG_TEST_ID"),
                        bundle.getString("PNG_CAMPAIGN_ID"),
                        bundle.getString("PNG_CAMPAIGN_NAME"),
                        bundle.getString("PNG_CAMPAIGN_APP_ID"),
                        bundle.getString("PNG_PUSH_TEXT"),
                        "png")
                dataModel.clearPreLaunchBeacon("PUSH_NOTIFICATION_BEACON_OPENED")
            }
        }
    }

    /**
     * Unlike the other log calls, this one calls log on get() directly rather than through a safe
     * call.
     */
    private fun logInfoEvent(msg: String) {
        loggingDelegate.get().log(LogLevelType.info, msg, mapOf())
    }
}
