package com.intuit.iip.installreferrer

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal object InstallReferrerManager {

    private val logger = TaggedIdentityLogger("Identity/InstallReferrer")

    /**
     * Returns referrer details if available
     */
    suspend fun obtainReferrerDetails(
        context: Context,
        installReferrerClientForTest: InstallReferrerClient? = null
    ): ReferrerDetails? {
        // Declared outside the try so the finally block can end the connection even if building
        // the client or the coroutine throws.
        var referrerClient: InstallReferrerClient? = null
        return try {
            referrerClient = installReferrerClientForTest
                ?: InstallReferrerClient.newBuilder(context).build()
            suspendCancellableCoroutine { continuation ->
                referrerClient.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        if (referrerClient.isReady) {
                            // Response codes other than OK, SERVICE_UNAVAILABLE and
                            // FEATURE_NOT_SUPPORTED resume nothing, so the caller stays suspended
                            // until it is cancelled.
                            when (responseCode) {
                                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE,
                                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                                    // No install referrer details available
                                    if (continuation.isActive) {
                                        continuation.resume(null)
                                    }
                                }
                                InstallReferrerClient.InstallReferrerResponse.OK -> {
                                    // Connection established
                                    if (continuation.isActive) {
                                        var referrerDetails: ReferrerDetails? = null
                                        // 'installReferrer' is declared to throw RemoteException.
                                        try {
                                            referrerDetails = referrerClient.installReferrer
                                        } catch (e: RemoteException) {
                                            // resume with null if there is a problem connecting to Google Play
                                            // this is the same as no connection established
                                        }
                                        // A RemoteException leaves referrerDetails null, so the
                                        // caller sees the same result as when no referrer is
                                        // available.
                                        continuation.resume(referrerDetails)
                                    }
                                }
                            }
                        } else {
                            // The not-ready branch resumes without an isActive check; a second
                            // resume on a continuation that has already resumed would throw.
                            continuation.resume(null)
                        }
                    }

                    // Not resuming here leaves the caller suspended if the service drops before
                    // setup finishes.
                    override fun onInstallReferrerServiceDisconnected() {
                        // Do nothing, no action needed
                    }
                }
                )
            }
        } catch (exception: Exception) {
            logger.e("Failed to obtain referrer details", exception)
            null
        } finally {
            // Runs on every exit path, including a result of null, an exception or cancellation,
            // so the referrer service connection is always released.
            referrerClient?.endConnection()
        }
    }

    /**
     * Returns true if the application should check Play Store for install referrer data
     */
    fun shouldCheckPlayInstallReferrer(referrerClickDateTime: Date?): Boolean {
        // No recorded click date means there is nothing to compare against, so the Play referrer
        // is always checked.
        referrerClickDateTime ?: return true
        val dateNow = Date()
        // A click date in the future gives a negative difference, so daysPast is negative and the
        // method returns false.
        val refererClickDate = dateNow.time - referrerClickDateTime.time
        // Integer division truncates toward zero: a click 90 days and 23 hours ago gives daysPast
        // = 90, which is not above 90, so the check returns false.
        val daysPast = refererClickDate / (1000 * 60 * 60 * 24)
        // only check Google Play Install referrer if the web page click is more than 90 days old
        return daysPast > 90
    }

    /**
     * retrieve Google Play install referrer payload, if available.
     */
    fun parsePlayInstallReferrer(installReferrer: String): InstallReferrerPayload? {
        return try {
            // The full referrer string, including any pseudonym it carries, is written to the
            // debug log.
            logger.d("Parsed install referrer = $installReferrer")
            // Check if the installReferrer contains 'sign-in-from-web'
            if (installReferrer.contains("sign-in-from-web")) {
                // Attempt to deserialize into the SignInFromWebInstallReferrerPayload class
                val signInFromWebPayload =
                    Gson().fromJson(installReferrer, SignInFromWebInstallReferrerPayload::class.java)

                // Check if the identity_command in the deserialized object is sign-in-from-web
                if (signInFromWebPayload?.identityCommand == "sign-in-from-web") {
                    // Gson may leave non-null Kotlin String properties null when a JSON key is
                    // missing; only identityCommand is checked here.
                    signInFromWebPayload
                } else {
                    // If the identity_command is not "sign-in-from-web", return null
                    null
                }
            } else {
                // If the installReferrer does not contain 'sign-in-from-web', return null
                null
            }
        } catch (e: Exception) {
            // Malformed JSON that contains the marker text ends up here and returns null, just as
            // text without the marker does.
            logger.e("Failed to parse install referrer", e)
            // If there's an exception (e.g., parsing error), return null
            null
        }
    }

    /**
     * Checks for availability or updates of Google Play services for the current device and user's profile.
     * If Google Play services is missing or out of date, it returns false, indicating that the call may fail.
     *
     * @param context The Context for method invocation.
     * @return true if Google Play services is available and up to date, false otherwise.
     */
    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context)

        logger.d("isGooglePlayServicesAvailable; status = $status")

        // Any status other than SUCCESS counts as unavailable, including states the user could
        // resolve, such as an update being required.
        return status == ConnectionResult.SUCCESS
    }
}
