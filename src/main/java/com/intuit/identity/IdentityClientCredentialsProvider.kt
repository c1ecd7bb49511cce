/*
 * Supplies client-credentials bearer authorization for network calls, either as a header map or as
 * an interceptor for the networking stack or an OkHttp client. The interceptor adds an
 * Authorization header holding "Bearer " plus the OAuth client's client-credentials token. On a
 * 401 or 403 response it deletes the stored token, closes that response and sends the request once
 * more. The OkHttp client wraps this same interceptor. It adds it to the caller's builder, or to a
 * new one when none was given, and is built lazily on first access.
 */
package com.intuit.identity

import com.intuit.identity.oauth.OAuthClient
import com.intuit.networking.IntuitNetworkClient
import com.intuit.networking.InterceptorChain
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkResponse
import com.intuit.networking.okhttp.IntuitNetworkOkHttpInterceptor
import okhttp3.OkHttpClient

class IdentityClientCredentialsProvider internal constructor(private val oAuthClient: OAuthClient, private val okHttpClientBuilder: OkHttpClient.Builder? = null) : ClientCredentialsProvider {
    companion object {
        private const val AuthorizationHeaderName = "Authorization"
    }

    /**
     * The getter returns a new interceptor object on every access.
     */
    override val authorizationInterceptor: NetworkInterceptor get() {

        return object : NetworkInterceptor {
            override suspend fun intercept(chain: InterceptorChain): NetworkResponse {
                // Attempt to get a response.
                val response = interceptGetResponse(chain, this@IdentityClientCredentialsProvider)

                if (response.statusCode in listOf(401, 403)) {
                    // Since we received an error, remove any existing client credentials tokens and try again
                    oAuthClient.deleteClientCredentialsAccessToken()
                    response.close()
                    // Only one retry is made, and its response is returned whatever its status.
                    return interceptGetResponse(chain, this@IdentityClientCredentialsProvider)
                } else {
                    return response
                }
            }

            private suspend fun interceptGetResponse(chain: InterceptorChain, provider: IdentityClientCredentialsProvider): NetworkResponse {
                // The header value is read again on each attempt, so the retry carries whatever
                // token the OAuth client returns after the deletion.
                val request = chain.request.buildUpon()
                    .appendHeader(AuthorizationHeaderName, provider.getAuthorizationHeaderValue())
                    .build()

                return chain.proceed(request)
            }
        }
    }

    override val okHttpClient: OkHttpClient by lazy {
        (okHttpClientBuilder ?: OkHttpClient.Builder())
            .addInterceptor(
                IntuitNetworkOkHttpInterceptor(
                    object : IntuitNetworkClient {
                        override val interceptors: List<NetworkInterceptor> = listOf(this@IdentityClientCredentialsProvider.authorizationInterceptor)
                    }
                )
            )
            .build()
    }

    /** Get the headers populated with the client credentials access token. */
    override suspend fun getAuthorizationHeaders(): Map<String, String> = mapOf(AuthorizationHeaderName to getAuthorizationHeaderValue())

    /** Get the "Authorization" header value. */
    @Deprecated("")
    override suspend fun getAuthorizationHeader(): String = this.getAuthorizationHeaderValue()

    /** Get the "Authorization" header value as "Bearer {client credentials access token}". */
    private suspend fun getAuthorizationHeaderValue(): String {
        return "Bearer ${oAuthClient.getClientCredentialsAccessToken()}"
    }
}
