/*
 * Supplies a process-wide device id, built from the ANDROID_ID setting with SHA-256 and URL-safe
 * Base64, or a random UUID when that fails; the first result is cached until resetDeviceId clears
 * it.
 */
package com.intuit.spc.authorization

import android.content.Context
import android.provider.Settings
import android.util.Base64
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.IntuitIdentityWrappedException
import com.intuit.identity.Logger
import java.security.MessageDigest
import java.util.UUID

internal object DeviceInfo {

    private var deviceId: String? = null

    fun getDeviceId(androidContext: Context?): String {

        // The fallback UUID is cached too, so later calls return that same random id rather than a
        // new one.
        return deviceId ?: try {
            getDeviceIdInternal(androidContext)
        } catch (deviceIdException: Exception) {
            fallbackDeviceId(deviceIdException)
        }.also { deviceId = it }
    }

    private fun fallbackDeviceId(exception: Exception? = null): String {
        val logger = Logger.getInstance()
        logger.logError(exception?.localizedMessage ?: "Unable to create a device id, fallback to GUID")
        return UUID.randomUUID().toString()
    }

    private fun getDeviceIdInternal(androidContext: Context?): String {
        val androidID = Settings.Secure.getString(
            androidContext?.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        if (androidID.isNullOrEmpty())
            throw IntuitIdentityException(message = "DeviceInfo - Unable to get ANDROID_ID")

        return try {
            MessageDigest.getInstance("SHA-256").run {
                val androidIdBytes = androidID.toByteArray()
                // digest(bytes) appends the bytes once more before finishing, so the hash covers
                // the ANDROID_ID repeated twice.
                update(androidIdBytes)
                formatDeviceId(
                    Base64.encodeToString(
                        digest(androidIdBytes),
                        Base64.URL_SAFE or Base64.NO_WRAP
                    )
                )
            }
        } catch (e: Exception) {
            throw IntuitIdentityWrappedException(e)
        }

    }

    /**
     * A 32-byte SHA-256 digest encodes to 44 Base64 characters ending in one '=', which becomes
     * '-'.
     */
    private fun formatDeviceId(id: String): String {
        return id.replace("=","-")
    }

    fun resetDeviceId() {
        deviceId = null
    }
}
