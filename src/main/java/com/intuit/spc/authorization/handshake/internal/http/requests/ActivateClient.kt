package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.AuthorizationClientContext
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Attempts to activate the client's client ID and secret. This method runs asynchronously.
 *
 * @param onComplete Called if activating the client was successful.
 * @param onFailure Called if any exceptions are thrown.
 * @return A [Job] object representing the job running asynchronously.
 */
internal fun HttpClient.activateClientAsync(onComplete: () -> Unit, onFailure: (Exception) -> Unit): Job =
    HttpClient.launchNetworking {
        try {
            activateClient()
            withContext(Dispatchers.Main) { onComplete() }
        } catch (exception: Exception) {
            // Failures, including those from onComplete, are reported on the main thread so
            // callbacks can touch UI.
            withContext(Dispatchers.Main) { onFailure(exception) }
        }
    }

/**
 * Attempts to activate the client's client ID and secret.
 */
internal suspend fun HttpClient.activateClient() {
    // The client context is created and saved first, since its text is sent with the activation
    // request.
    val authorizationContextInit = AuthorizationClientContext.generateAndSaveIfNeeded(context)

    val activateClientRequest =
        authorizationService.activateClient(authProvider.getAppToken(), authorizationContextInit.clientContextText)
            .apiName("ActivateClient")

    // The client ID and secret are saved only after the request succeeds; if it throws, nothing is
    // stored and the exception reaches the caller.
    activateClientRequest.await().let { resp ->
        authProvider.saveClientIdAndSecret(resp.clientId, resp.clientSecret)
    }
}
