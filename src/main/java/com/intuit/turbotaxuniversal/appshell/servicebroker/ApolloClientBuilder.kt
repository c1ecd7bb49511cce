/*
 * Builds an Apollo GraphQL client aimed at the given server URL that sends its requests through
 * the caller-supplied OkHttp client and that client's configuration.
 */
package com.intuit.turbotaxuniversal.appshell.servicebroker

import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

class ApolloClientBuilder {

    fun build(graphQlUrl: String, okHttpClient: OkHttpClient): ApolloClient =
        ApolloClient.builder()
            .serverUrl(graphQlUrl)
            .okHttpClient(okHttpClient)
            .build()
}
