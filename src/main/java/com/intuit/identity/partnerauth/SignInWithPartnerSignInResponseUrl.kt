package com.intuit.identity.partnerauth

import android.net.Uri
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.IntuitIdentityWrappedException
import com.intuit.identity.internal.IdentityLibrary
import com.intuit.iip.common.util.extensions.AuthorizationClientExtensions
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.handshake.internal.http.requests.requestAccessTokenWithAuthorizationCode
import com.intuit.spc.authorization.handshake.internal.security.addUserSignInInfoAsync

/**
 * Delegates sign-in if the [authorization URL][url] from a Partner Authenticated
 * Flow contains a well-formed, successful sign-in response
 *
 * @throws [IntuitIdentityException] if [url] is missing the code or username, or its state
 * does not match the last sign-in state token.
 * @throws [IntuitIdentityWrappedException] wrapping any other error raised during sign-in.
 *
 */
internal suspend fun AuthorizationClient.signInWithPartnerSignInResponseUrlInternal(
    url: String,
) {
    val metricsContext = MetricsContext(
        screenId = "Sign In",
        offeringId = offeringId
    )

    try {
        val uri = Uri.parse(url)
        val code =
            uri.getQueryParameter("code") ?: throw IntuitIdentityException(message = "Invalid parameter")
        // A missing state parameter yields null, which never equals the stored token, so it is
        // rejected; case is ignored in the comparison.
        if (!uri.getQueryParameter("state").equals(lastSignInStateToken, ignoreCase = true)) {
            throw IntuitIdentityException(message = "State mismatch")
        }
        val username =
            uri.getQueryParameter("x_username") ?: throw IntuitIdentityException(message = "Missing username")
        val redirectUri = uri.buildUpon().clearQuery().build().toString()

        val tokenResponse = requestAccessTokenWithAuthorizationCode(
            httpClient = httpClientInternal,
            code = code,
            redirectUri = redirectUri
        )

        // The event is suppressed here; success is reported once below, after user data is stored.
        val tokenResponseMetadataObject = storeAccessAndRefreshTokensInternal(
            tokenResponse = tokenResponse,
            emitEvent = false
        )

        // Runs after tokens are stored and before sign-in info is added, so a different user's
        // leftover data is cleared first.
        AuthorizationClientExtensions.deleteDataIfNewUser(
            authorizationClient = this,
            username = username,
            null,
            activity = IdentityLibrary.activityTrackerHack.activityReference.get()
        )

        secureDataInternal.addUserSignInInfoAsync(
            username = username,
            tokenResponseMetadataObject = tokenResponseMetadataObject,
            registeredTimestamp = null,
            businessLogin = false,
            null
        )

        // Observers are updated only after tokens and user info are in place.
        updateAuthorizationStateFlow()

        metricsContext.broadcastApiEvent(eventName = MetricsEventName.SIGN_IN_VIA_WEB_SUCCESS)
    }
    catch (exception: Exception) {
        // Every failure, including the validation errors above, is reported before rethrowing.
        metricsContext.broadcastError(
            eventName = MetricsEventName.SIGN_IN_FAILURE,
            errorPackage = javaClass.`package`?.name,
            exception = exception
        )

        // Library exceptions pass through unchanged; anything else is wrapped, matching the
        // documented throws contract.
        throw when (exception) {
            is IntuitIdentityException -> exception
            else -> IntuitIdentityWrappedException(wrappedException = exception)
        }
    }
}
