/*
 * Produces web-session hydration data through a shared HttpClient: either a URL from the access
 * service with an ivid query parameter added, or the cookies returned with an IUX hydration
 * ticket. Each public method calls a three-argument wrapper, which runs a two-argument worker
 * inside try and may call itself again with hasAttempted set to true. A null accountId is sent as
 * an empty realm id. Both requests are awaited through awaitWithPossibleCaptcha, each with its own
 * captcha calling context. The only state the calls share is the auth provider behind httpClient,
 * whose access token a wrapper deletes before retrying.
 */
package com.intuit.identity.feature.hydration.http.legacy

import android.net.Uri
import com.intuit.identity.IntuitIdentityUserSignedOutException
import com.intuit.identity.Logger
import com.intuit.identity.feature.hydration.http.HydrationService
import com.intuit.iip.common.UniqueIdentifier
import com.intuit.spc.authorization.handshake.internal.InternalAuthorizationState
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import com.intuit.spc.authorization.handshake.internal.http.awaitWithPossibleCaptcha
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.intuit.spc.authorization.handshake.internal.http.services.AccessService
import com.intuit.spc.authorization.handshake.internal.http.services.IuxService
import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext
import java.net.URL

/**
 * This class is the legacy implementation of the hydration implementation using IUS.
 */
internal class HydrationServiceV2(
    private val httpClient: HttpClient
) : HydrationService {
    /**
     * On an access-denied error the access token is deleted and the request is retried once;
     * a signed-out state or an HTTP 401 is reported as a signed-out user.
     */
    override suspend fun createHydrationUrl(targetUrl: String, accountId: String?): String {
        // False means no access-denied retry has been made yet.
        return retrieveWebSessionHydrationUrl(targetUrl, accountId ?: "", false)
    }

    /**
     * Wrapper overloaded by arity with the worker below; hasAttempted allows at most two worker
     * calls per public request.
     */
    private suspend fun retrieveWebSessionHydrationUrl(targetUrl: String, realmId: String, hasAttempted: Boolean): String {
        return try {
            retrieveWebSessionHydrationUrl(targetUrl, realmId)
        } catch (e: Exception) {
            // The access-denied retry is tested before the signed-out check, so a first access
            // denied is retried even when the provider already reports signed out.
            if (e is IUSServiceException
                && e.errorType == IdentityServerException.IdentityServerErrorType.ACCESS_DENIED
                && !hasAttempted) {
                Logger.getInstance()
                    .logWarn("Deleting Access Token because we got Access Denied error during hydration.")
                // The retry passes true, so an access denied on the second try falls through to
                // the checks below.
                httpClient.authProvider.deleteAccessToken()
                retrieveWebSessionHydrationUrl(targetUrl, realmId, true)
            } else if (httpClient.authProvider.internalAuthorizationState == InternalAuthorizationState.SIGNED_OUT ||
                (e is NetworkCommunicationException && e.httpStatusCode == 401)) {
                Logger.getInstance().logWarn("Throwing exception since user is currently in signed out state.")
                throw IntuitIdentityUserSignedOutException(context = httpClient.context)
            } else {
                throw e
            }
        }
    }

    private suspend fun retrieveWebSessionHydrationUrl(targetUrl: String, realmId: String): String {
        // URL(targetUrl) throws before any request if the target can't be parsed; the wrapper
        // rethrows that error unless the provider is signed out.
        return httpClient.accessService.getHydrationUrl(
            AccessService.GetHydrationUrlRequest(
                targetUrl = URL(targetUrl),
                realmId = realmId
            )
        ).awaitWithPossibleCaptcha(
            captchaCallingContext = CaptchaCallingContext.RETRIEVE_WEB_SESSION_HYDRATION_URL
        ).url.appendIvid().toString()
    }

    /**
     * On an access-denied error the access token is deleted and the request is retried once;
     * a signed-out state or an HTTP 401 is reported as a signed-out user.
     */
    override suspend fun createHydrationCookies(
        targetUrl: String,
        accountId: String?,
        ivid: String?
    ): List<String> {
        return hydrateWebSession(accountId ?: "", ivid, false)
    }

    /**
     * Same single retry and signed-out mapping as the URL wrapper, applied to the ticket request.
     */
    private suspend fun hydrateWebSession(realmId: String, ivid: String?, hasAttempted: Boolean): List<String> {
        return try {
            hydrateWebSession(realmId, ivid)
        } catch (e: Exception) {
            if (e is IUSServiceException
                && e.errorType == IdentityServerException.IdentityServerErrorType.ACCESS_DENIED
                && !hasAttempted) {
                Logger.getInstance()
                    .logWarn("Deleting Access Token because we got Access Denied error during hydration.")
                httpClient.authProvider.deleteAccessToken()
                hydrateWebSession(realmId, ivid, true)
            } else if (httpClient.authProvider.internalAuthorizationState == InternalAuthorizationState.SIGNED_OUT ||
                (e is NetworkCommunicationException && e.httpStatusCode == 401)) {
                Logger.getInstance().logWarn("Throwing exception since user is currently in signed out state.")
                throw IntuitIdentityUserSignedOutException(context = httpClient.context)
            } else {
                throw e
            }
        }
    }

    private suspend fun hydrateWebSession(realmId: String, ivid: String?): List<String> {
        // The cookie handler adds to this list while the ticket request runs; if the handler never
        // fires, the list comes back empty.
        val cookies = mutableListOf<String>()
        httpClient.iuxService.hydrationTicket(
            body = IuxService.HydrationTicketBody(realmId = realmId),
            ivid = ivid,
        ).cookieHandler { extractedCookies ->
            cookies.addAll(extractedCookies.map { it.toString() })
        }.awaitWithPossibleCaptcha(
            captchaCallingContext = CaptchaCallingContext.HYDRATION_TICKET
        )
        // Returned only after the await completes, so it holds every cookie the handler added.
        return cookies
    }

    private fun URL.appendIvid(): Uri {
        return Uri.parse(this.toString())
            .buildUpon()
            .appendQueryParameter("ivid", UniqueIdentifier.uniqueIdentifier)
            .build()
    }
}
