package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.RetrieveWebSessionHydrationUrlCompletionHandler
import com.intuit.spc.authorization.handshake.internal.http.awaitWithPossibleCaptcha
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.services.AccessService
import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Used to retrieve the hydration url which then must be loaded in a webview or browser to hydrate
 * a web session.
 *
 * @param targetUrl The target url of the desired web session
 * @param realmId The realm id to hydrate
 * @param onComplete Completion handler
 * @param onCompleteInternal Completion handler
 */
internal fun HttpClient.retrieveWebSessionHydrationUrlAsync(
    targetUrl: URL,
    realmId: String,
    onComplete: RetrieveWebSessionHydrationUrlCompletionHandler,
    onCompleteInternal: (() -> Unit)? = null
): Job = HttpClient.launchNetworking {
    try {
        val hydrationUrl = retrieveWebSessionHydrationUrl(targetUrl, realmId)

        // Both callbacks run on the main thread, onComplete first, so UI work in the handler is
        // allowed and finishes before onCompleteInternal runs.
        withContext(Dispatchers.Main) {
            onComplete.retrieveCompleted(hydrationUrl)
            onCompleteInternal?.invoke()
        }
    }
    catch (ex: Exception) {
        // Any Exception from the request or captcha step, including cancellation, is reported here
        // on the main thread; onCompleteInternal still runs so its caller is signalled on failure
        // too.
        withContext(Dispatchers.Main) {
            onComplete.retrieveFailed(ex)
            onCompleteInternal?.invoke()
        }
    }
}

/**
 * Suspending form without callbacks; failures propagate as exceptions. A captcha challenge may be
 * handled before the url is returned.
 */
internal suspend fun HttpClient.retrieveWebSessionHydrationUrl(targetUrl: URL, realmId: String): URL =
    accessService.getHydrationUrl(AccessService.GetHydrationUrlRequest(targetUrl, realmId))
        .awaitWithPossibleCaptcha(CaptchaCallingContext.RETRIEVE_WEB_SESSION_HYDRATION_URL).url
