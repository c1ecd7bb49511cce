/*
 * Builds a web sign-in request for a partner. It activates the client first when required, then
 * reads the stored client id. With that id it makes a random state token, gets a cached or fresh
 * risk profile, and asks the configuration for the partner sign-in URL. A missing client id raises
 * IntuitIdentityException. Any other exception is wrapped in IntuitIdentityWrappedException, while
 * IntuitIdentityException passes through unchanged.
 */
package com.intuit.identity.partnerauth

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.IntuitIdentityWrappedException
import com.intuit.identity.WebSignInRequest
import com.intuit.spc.authorization.handshake.internal.http.requests.activateClient
import java.util.UUID

suspend fun AuthorizationClient.retrievePartnerSignInUrlInternal(
    partnerId: String,
    allowSignUp: Boolean,
    extraParameters: Map<String, String> = emptyMap()
): WebSignInRequest {
    return try {
        var url: String

        if (isActivationRequiredInternal) {
            httpClientInternal.activateClient()
        }

        // Inside run, this is the client id string; a null id skips the block and reaches the
        // throw below.
        secureDataInternal.clientId?.run {
            // Set state token
            val stateToken = UUID.randomUUID().toString()
            // The same token is saved on the client and embedded in the URL.
            this@retrievePartnerSignInUrlInternal.lastSignInStateToken = stateToken

            // update profile if necessary
            val profilingResult = riskProfiler.getCachedOrDoProfile()
            val sessionId = profilingResult.sessionId

            // Create url
            val scopes = this@retrievePartnerSignInUrlInternal.scopes
            url = configurationUtilInternal.getPartnerSignInUrl(
                partnerId = partnerId,
                offeringId = _offeringId,
                clientId = this,
                stateToken = stateToken,
                allowSignUp = allowSignUp,
                extraParameters = extraParameters,
                riskProfilingSessionId = if (profilingResult.error == null) sessionId else null,
                scopes = scopes
            )

            WebSignInRequest(
                url = url,
                redirectUrlScheme = configurationUtilInternal.redirectUrlScheme
            )
        } ?: throw IntuitIdentityException(
            message = "Invalid authorization state"
        )
    } catch (e: IntuitIdentityException){
        // Rethrown as is so the general catch below does not wrap it.
        throw e
    } catch (e: Exception) {
        throw IntuitIdentityWrappedException(e)
    }
}
