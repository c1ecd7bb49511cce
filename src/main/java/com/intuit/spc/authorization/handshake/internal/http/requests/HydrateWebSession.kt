/*
 * Opens a web session for a WebView by copying server-issued cookies into the platform cookie
 * store. The async wrapper first resolves a hydration URL for the target and realm, then runs
 * hydrateWebSession. That step builds a one-off client whose cookie jar sends nothing and stores
 * every received cookie under the target origin. The completion handler hears of success or of any
 * exception.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import android.webkit.CookieManager
import com.intuit.spc.authorization.handshake.HydrateWebSessionCompletionHandler
import com.intuit.spc.authorization.handshake.internal.http.ErrorHandlingCallAdapterFactory
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.services.error.IUSServiceErrorResponse
import java.net.URISyntaxException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import retrofit2.Retrofit

internal fun HttpClient.hydrateWebSessionAsync(
    targetUrl: URL,
    realmId: String,
    onComplete: HydrateWebSessionCompletionHandler,
    onCompleteInternal: (() -> Unit)? = null
): Job = HttpClient.launchNetworking {
    try {
        val url = retrieveWebSessionHydrationUrl(targetUrl, realmId)
        hydrateWebSession(url, targetUrl)
        // Callbacks run on the main dispatcher, and onCompleteInternal fires after onComplete on
        // both the success and failure paths.
        withContext(Dispatchers.Main) {
            onComplete.hydrationCompleted()
            onCompleteInternal?.invoke()
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            onComplete.hydrationFailed(e)
            onCompleteInternal?.invoke()
        }
    }
}

@Throws(URISyntaxException::class)
internal suspend fun HttpClient.hydrateWebSession(
    hydratedUrl: URL,
    targetUrl: URL
) {
    // Sends no cookies; every cookie received is copied into the WebView cookie store for the target origin
    val localOkHttpClient = okHttpClient.newBuilder().cookieJar(object : CookieJar {

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            return emptyList()
        }

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            val cookieManager = CookieManager.getInstance()
            cookies.forEach {
                // Cookies are keyed to the target's scheme and host, not to the hydration URL that
                // set them, so port and path are dropped.
                cookieManager.setCookie("${targetUrl.protocol}://${targetUrl.host}", it.toString())
            }
        }
    }).build()

    val service = Retrofit.Builder()
        .baseUrl(accessServerBaseUrl)
        .client(localOkHttpClient)
        .addCallAdapterFactory(
            ErrorHandlingCallAdapterFactory(
                IUSServiceErrorResponse::class.java,
                context,
                authProvider,
                riskProfiler,
                captchaProvider
            )
        )
        .build().create(HydrationService::class.java)

    // toURI may throw URISyntaxException, which the wrapper passes to hydrationFailed; the body is
    // Unit, so only the cookies matter.
    service.hydrate(hydratedUrl.toURI()).await()
}
