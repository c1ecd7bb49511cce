/*
 * Builds an Apollo GraphQL client asynchronously. It first asks the sandbox's authentication
 * delegate for auth headers and hands them to the OkHttp client provider. It then builds the
 * client from that provider's OkHttp client plus any custom type adapters. The result arrives only
 * through the listener: onReady on success, onError on failure.
 */
package com.intuit.turbotax.platform.network.apollo

import com.apollographql.apollo.ApolloClient
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider

class ApolloClientProvider {
    interface ApolloClientListener {
        fun onError(exception: Exception)
        fun onReady(client: ApolloClient)
    }

    fun build(graphQlUrl: String, okHttpClientProvider: OkHttpClientProvider, sandbox: ISandbox, customTypes: List<ApolloAdapter<*>> = emptyList(), apolloClientListener: ApolloClientListener) {

        sandbox.authenticationDelegate.getAuthHeaders(object : ICompletionCallback<Map<String, String>> {
            override fun onSuccess(authResult: Map<String, String>) {
                // Headers are stored on the provider before its okHttpClient is read below.
                okHttpClientProvider.setAuthHeaders(authResult)

                val clientBuilder = ApolloClient.builder()
                        .serverUrl(graphQlUrl)
                        .okHttpClient(okHttpClientProvider.okHttpClient)

                customTypes.forEach {
                    clientBuilder.addCustomTypeAdapter(it.type, it.adapter)
                }

                apolloClientListener.onReady(clientBuilder.build())
            }

            override fun onFailure(error: AppShellError?) {
                // If the error or its detail message is null, a fixed fallback message is used.
                apolloClientListener.onError(IllegalStateException(error?.mDetailMessage ?: "Failed to get auth headers"))
            }
        })
    }
}
