/*
 * Handles both outcomes of the access token request made during session rehydration. On success it
 * picks the user pseudonym, calls deleteDataIfNewUser, records the sign-in info, updates the
 * authorization state flow, sends a success metric for reverse hydration, and then notifies the
 * app of sign-in. On failure it shows an alert and sends failure metrics only when a state token
 * exists, and then logs the exception in every case.
 */
package com.intuit.spc.authorization.handshake.internal

import android.content.Context

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.Logger
import com.intuit.identity.internal.IdentityLibrary
import com.intuit.iip.common.util.extensions.deleteDataIfNewUser
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.handshake.RequestAccessTokenCompletionHandler
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService
import com.intuit.spc.authorization.handshake.internal.security.SecureDataProperties
import com.intuit.spc.authorization.handshake.internal.security.addUserSignInInfoAsync

/**
 * Implementation of the requestAccessTokenCompleted and requestAccessTokenFailed callbacks for the session rehydration flow.
 */
internal class SessionRehydrationCompletionHandler(
    private val isReverseHydrationFlow: Boolean,
    private val signInFromWebUserIdPseudonym: String?,
    private val owner: AuthorizationClientInternal,
    private val authClient: AuthorizationClient,
    private val username: String,
    private val externalIdentityProvider: SecureDataProperties.ExternalIdentityProvider,
    private val context: Context,
    private val authorizationClient: AuthorizationClient,
    private val stateToken: String?
) : RequestAccessTokenCompletionHandler {

    override fun requestAccessTokenCompleted(accessTokenResponse: AuthorizationService.AccessAndRefreshTokenResponse?) {
        // The response carries tokens, so only its arrival is logged
        Logger.getInstance().logInfo("RequestAccessTokenFromAuthCode response received")

        // Reverse hydration uses the pseudonym that came from the web sign-in; every other flow
        // uses the owner's stored pseudonym.
        val pseudonym = if (isReverseHydrationFlow) signInFromWebUserIdPseudonym else owner.internalUserIdPseudonym
        authClient.deleteDataIfNewUser(username, pseudonym, IdentityLibrary.activityTrackerHack.activityReference.get())
        // Runs after deleteDataIfNewUser, so any deletion that call makes happens before the new
        // sign-in info is added.
        owner.secureDataInternal.addUserSignInInfoAsync(username, pseudonym, null, false, externalIdentityProvider)

        owner.updateAuthorizationStateFlow()

        if (isReverseHydrationFlow) {
            // The success metric is sent only for the reverse flow and is tagged with the owner's
            // offering ID.
            MetricsContext(MetricsScreenId.WEB_TO_APP_SSO.value, owner._offeringId)
                .broadcastApiEvent(MetricsEventName.WEB_TO_APP_SSO_SUCCESS)
        }

        // Notify app of sign in
        owner.notifySignedIn(context, authorizationClient, externalIdentityProvider)
    }

    /**
     * The exception may be null and is still passed on to the logger below.
     */
    override fun requestAccessTokenFailed(exception: java.lang.Exception?) {
        // The external provider alert and its failure metrics are sent only when a state token was
        // given.
        if (stateToken != null) {
            owner.presentAlertAndSendMetricsForExternalProviderSignInFailure(externalIdentityProvider)
        }
        Logger.getInstance().log(exception)
    }
}
