/*
 * Sends device and session details to Firebase Crashlytics as custom keys and records breadcrumb
 * lines. sendLogs rewrites every key before each breadcrumb, so a later crash report carries the
 * values that were current at the last log call. setFirebaseUserId works apart from that path.
 */
package com.intuit.turbotaxuniversal.appshell.analytics

import android.os.Build
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.model.repository.interfaces.DeviceIdRepositoryInterface
import javax.inject.Inject

/**
 * Stores the custom properties we want to log for the app.
 */
class CrashlyticsCustomPropertiesLogger @Inject constructor(
    private val sessionManager: SessionManager,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val deviceIdRepository: DeviceIdRepositoryInterface
) {

    /**
     * Stores the custom key/value pairs in Firebase crashlytics log.
     * @param breadcrumb log
     */
    fun sendLogs(breadcrumb: String) {
        sendCustomKeys()
        firebaseCrashlytics.log(breadcrumb)
    }

    fun setFirebaseUserId(userId: String) {
        firebaseCrashlytics.setUserId(userId)
    }

    private fun sendCustomKeys() {
        val customKesAndValues = CustomKeysAndValues.Builder().apply {
            // The first entry of SUPPORTED_ABIS is the device's most preferred ABI.
            putString("abi", Build.SUPPORTED_ABIS[0])
            putString("deviceId", deviceIdRepository.state ?: "-1")
            putBoolean("isProd", true)
            putBoolean("isDebug", false)
            // A missing auth model, a missing pseudonym or an empty pseudonym all become "-1", the
            // same placeholder used for a null device id.
            putString("userIdPseudonym", sessionManager.authModel?.userIdPseudonym?.ifEmpty { null } ?: "-1")
        }.build()
        firebaseCrashlytics.setCustomKeys(customKesAndValues)
    }
}
