/*
 * Supplies the Apollo client for the entitlement GraphQL endpoint. The client has an in-memory
 * normalized cache, a cache-first fetch policy, auth headers from AuthorizationApolloInterceptor,
 * and an OkHttp client that carries the network metric interceptor.
 */
package com.intuit.mobile.platform.entitlement.service

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.mobile.platform.entitlement.model.ConnectingEnvironment
import com.intuit.uxfabric.performance.network.ObservabilityNetworkMetricInterceptor
import okhttp3.OkHttpClient

class EntitlementApolloClient(private val sandbox: ISandbox, private val connectingEnvironment: ConnectingEnvironment) : EntitlementApolloClientInterface {

    /**
     * A computed getter: each read builds a fresh client with its own empty cache, so cached data
     * is shared only by callers holding the same instance; EntitlementService reads it once
     * through a lazy property.
     */
    override val apolloClient: ApolloClient
    get() {
            val apolloClientBuilder = ApolloClient.Builder()
                .serverUrl(connectingEnvironment.url)

            // In-memory normalized cache of 1 MB
            val cachedClientBuilder = apolloClientBuilder.normalizedCache(MemoryCacheFactory(1048576))

            val cachedClient = cachedClientBuilder.fetchPolicy(FetchPolicy.CacheFirst)
                .addHttpInterceptor(AuthorizationApolloInterceptor(sandbox))
                .okHttpClient(OkHttpClient.Builder().addInterceptor(ObservabilityNetworkMetricInterceptor).build())
                .build()
            return cachedClient
    }
}
