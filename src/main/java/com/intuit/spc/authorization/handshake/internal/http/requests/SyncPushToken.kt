/*
 * Registers this device's push token with the credentials service. It reads the saved token from
 * private shared preferences, then sends it together with a description of the device and the app.
 * The async wrapper starts the sync on the networking scope and logs any exception instead of
 * passing it on.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import android.content.Context
import android.os.Build

import com.intuit.identity.Logger
import com.intuit.iip.common.UniqueIdentifier
import com.intuit.spc.authorization.DeviceInfo
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.credentials.EngagedSubjectContext
import com.intuit.spc.authorization.handshake.internal.http.data.credentials.PushData
import com.intuit.spc.authorization.handshake.internal.http.services.CredentialsService

import kotlinx.coroutines.Job

/**
 * This same type string is used for both the device data and the application data.
 */
private const val ANDROID_TYPE = "ANDROID"

/**
 * Errors are only logged, so callers that hold the returned Job cannot tell whether the sync
 * succeeded.
 */
internal fun HttpClient.syncPushTokenAsync(): Job = HttpClient.launchNetworking {
    try {
        syncPushToken(authProvider.fidoRegistrationHandle)
    } catch (e: Exception) {
        Logger.getInstance().log(e)
    }
}

internal suspend fun HttpClient.syncPushToken(fidoRegistrationHandle: String? = null) {
    // If no token was saved under "pushToken", the token is null and is still sent inside
    // PushData.
    val pushToken = context.getSharedPreferences("AUTH_CLIENT_PREFERENCES",
        Context.MODE_PRIVATE).getString("pushToken", null)
    // The same unique identifier fills both the Android device data and the application instance
    // ID. The offering ID is used as both the offering ID and the asset alias.
    val engagedSubjectContext = EngagedSubjectContext(
            EngagedSubjectContext.DeviceData(
                DeviceInfo.getDeviceId(context),
                "Android",
                Build.VERSION.RELEASE,
                Build.MODEL,
                Build.MANUFACTURER,
                ANDROID_TYPE,
                EngagedSubjectContext.AndroidData(
                    UniqueIdentifier.uniqueIdentifier),
                Build.DISPLAY,
                null),
            EngagedSubjectContext.ApplicationData(
                null,
                offeringId = authProvider.offeringId,
                type = ANDROID_TYPE,
                androidData = EngagedSubjectContext.AndroidApplicationIdentifier(
                    context.packageName),
                instanceId = UniqueIdentifier.uniqueIdentifier,
                assetAlias = authProvider.offeringId,
                identityLibVersion = "2.0.55",
                authnLibVersion = "2.0.55",
                verifierLibVersion = "2.0.55",
                clientId = authProvider.clientId
            ))

    // Suspends until the service call finishes, so the async wrapper catches any failure from this
    // call.
    credentialsService.syncPushToken(CredentialsService.SyncPushTokenRequest(PushData(pushToken), null,
        engagedSubjectContext)).await()
}
