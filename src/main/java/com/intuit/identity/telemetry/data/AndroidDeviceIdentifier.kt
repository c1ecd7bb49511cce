/*
 * Supplies a device identifier. A value already saved in the given preferences takes priority;
 * otherwise a hash of ANDROID_ID is used. If either read throws, the error is logged, and a random
 * UUID is created and saved under the same key so later reads return it.
 */
package com.intuit.identity.telemetry.data

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Base64
import androidx.core.content.edit
import com.intuit.identity.Logger
import java.security.MessageDigest

internal class AndroidDeviceIdentifier(
    context: Context,
    uuidFactory: UuidFactory,
    preferenceKey: String,
    sharedPreferences: SharedPreferences,
    logger: Logger = com.intuit.identity.Logger,
) : DeviceIdentifier {
    /**
     * Computed once per instance on first access; the ANDROID_ID hash itself is never written to
     * preferences.
     */
    override val identifier: String by lazy {
        try {
            sharedPreferences.getString(preferenceKey, null) ?: Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            ).toSha256Hash()
        } catch (ignore: Exception) {
            logger.logError("Failed to retrieve ANDROID_ID")
            logger.log(ignore)
            uuidFactory.createRandom().also {
                sharedPreferences.edit { putString(preferenceKey, it) }
            }
        }
    }

    companion object {
        /**
         * Builds a SHA-256 digest from the string's bytes and encodes it as URL-safe Base64
         * without line breaks, with '=' padding turned into '-'.
         */
        internal fun String.toSha256Hash() = MessageDigest.getInstance("SHA-256")
            .run {
                toByteArray().let { identifierByteArray ->
                    update(identifierByteArray)
                    Base64.encodeToString(
                        digest(identifierByteArray),
                        Base64.URL_SAFE or Base64.NO_WRAP
                    )
                }
            }
            .replace("=", "-")
    }
}
