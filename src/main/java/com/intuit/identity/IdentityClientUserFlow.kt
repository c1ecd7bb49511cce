/*
 * Maps a flow of optional user change keys to a flow of optional identity users. Each user is
 * built from its key plus the client's dependencies, hydration feature and HTTP client builder.
 */
package com.intuit.identity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IdentityClientUserFlow(
    private val upstream: Flow<IdentityClient.UserChangeKey?>,
    private val client: IdentityClient
) : Flow<IdentityUser?> {
    override suspend fun collect(collector: FlowCollector<IdentityUser?>) {
        upstream.collect {
            val keyMaybe = it
            // A null key emits a null user.
            collector.emit(keyMaybe?.let {
                IdentityUser(
                    keyMaybe.userIdPseudonym,
                    keyMaybe.username,
                    client.identityDependencies,
                    client.hydrationFeature,
                    keyMaybe.authorizationState,
                    client.configuration.okHttpClientBuilder
                )
            })
        }
    }
}
