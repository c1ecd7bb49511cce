/*
 * Decides whether a sign in from web attempt may go ahead, using a Play install referrer first and
 * then the state kept in secure data. If the referrer carries a sign in from web payload, its
 * pseudonym and click time are stored and the session check gives the result. Otherwise a stored
 * pseudonym allows an attempt only while the session is valid, and the attempt is reset in every
 * other case.
 */
package com.intuit.identity.sso

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.telemetry.logging.TaggedIdentityLogger
import com.intuit.iip.installreferrer.InstallReferrerManager
import com.intuit.iip.installreferrer.SignInFromWebInstallReferrerPayload
import com.intuit.iip.sso.isValidSession
import com.intuit.spc.authorization.handshake.internal.security.resetSignInFromWebAttempt

import java.util.Date

/**
 * Describes whether a sign in from web attempt can be made.
 */
internal suspend fun AuthorizationClient.canAttemptSignInFromWeb(): Boolean {
    val logger = TaggedIdentityLogger("Identity/SignInFromWeb")

    // The referrer is read only when Play services are available and the manager accepts the
    // stored attempt time as a reason to check.
    if (InstallReferrerManager.isGooglePlayServicesAvailable(contextInternal) && InstallReferrerManager.shouldCheckPlayInstallReferrer(secureDataInternal.signInFromWebAttemptDateTime)) {
        val referrerDetails = InstallReferrerManager.obtainReferrerDetails(contextInternal)

        referrerDetails?.installReferrer?.takeIf{it.isNotEmpty()}?.let{  installReferrer ->
            val siwInstallReferrerPayload = InstallReferrerManager.parsePlayInstallReferrer(installReferrer)
            if(siwInstallReferrerPayload is SignInFromWebInstallReferrerPayload) {
                secureDataInternal.transactionAsync {
                    signInFromWebUserIdPseudonym = siwInstallReferrerPayload.userIdPseudonym
                    // The click timestamp is turned into a Long and used as epoch milliseconds for
                    // the attempt time.
                    signInFromWebAttemptDateTime = Date(siwInstallReferrerPayload.referrerClickTimestamp.toLong())
                }

                return this.isValidSession()
            }
        }
    }

    if(secureDataInternal.signInFromWebUserIdPseudonym != null) {
        var canAttempt = false
        if (this.isValidSession()) {
            logger.d("Attempt made within session timeout interval time.")
            canAttempt = true
        } else {
            logger.d("Clearing signInFromWebUserIdPseudonym from secure data to mark completion of handling App Links / Play Install Referrer for Sign In From Web since it's past the session timeout time window.")
            // Resetting here ends the attempt once the session window has passed, and the function
            // still returns false.
            secureDataInternal.resetSignInFromWebAttempt()
        }
        return canAttempt

    }else{
        logger.d("userIdPseudonym is null hence cannot attempt sign in from web.")
        // Resetting here as well means every false result from stored state leaves the attempt
        // reset.
        secureDataInternal.resetSignInFromWebAttempt()
        return false
    }
}
