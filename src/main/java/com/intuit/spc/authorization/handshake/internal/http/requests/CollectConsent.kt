/*
 * Records one consent choice with the consent service. collectConsent builds a single-item request
 * and attaches the consent term reference "1.0" only for INTUIT_BRANDING. It adds the
 * post_auth_challenges accept header only when asked. collectConsentAsync runs it without that
 * header and gives callers no result.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.identity.Logger
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.ius.UserConsent
import com.intuit.spc.authorization.handshake.internal.http.services.ConsentService

/**
 * @see ConsentService.collectConsent
 */
internal fun HttpClient.collectConsentAsync(
    consentType: ConsentType,
    region: String,
    isConsented: Boolean
) =
    HttpClient.launchNetworking {
        try {
            collectConsent(
                consentType,
                region,
                isConsented,
                false
            )
        } catch (e: Exception) {
            // Failures are logged and swallowed here, so callers of the async variant never see an
            // error.
            Logger.getInstance().log(e)
        }
    }

/**
 * @see ConsentService.collectConsent
 */
internal suspend fun HttpClient.collectConsent(
    consentType: ConsentType,
    region: String,
    isConsented: Boolean,
    sendPostAuthChallengesHeader: Boolean
) = consentService.collectConsent(
    ConsentService.CollectConsentRequest(
        listOf(
            UserConsent(
                consentType = consentType.raw,
                region = region,
                isConsented = isConsented,
                consentTermRef = if (consentType == ConsentType.INTUIT_BRANDING) "1.0" else null
            )
        )
    ),
    acceptAuthChallengeHeader = if (sendPostAuthChallengesHeader) "post_auth_challenges" else null
).await()
