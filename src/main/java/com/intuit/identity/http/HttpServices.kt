/*
 * Declares the set of remote services the library calls, each exposed as an OkHttpService, a
 * GraphQLService or a RemoteConfigService, alongside an older HttpClient.
 */
package com.intuit.identity.http

import com.intuit.identity.config.http.RemoteConfigService
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.identity.http.okhttp.OkHttpService
import com.intuit.spc.authorization.handshake.internal.http.HttpClient

/**
 * Every member is a read-only val, so an implementation decides whether each client is created
 * once or on each access.
 */
internal interface HttpServices {
    val authZService: OkHttpService
    val contactInfoStatusService: OkHttpService
    val credentialGraphQLService: GraphQLService
    val factorsService: OkHttpService
    val fidoService: OkHttpService
    val graphQLService: GraphQLService
    val idProofingService: OkHttpService

    /**
     * Provides access to the legacy HTTP client used in the library.
     */
    val legacyHttpClient: HttpClient
    val profileService: GraphQLService
    val profileValidationService: GraphQLService
    val remoteConfigService: RemoteConfigService
    val signUpService: GraphQLService
    val sioGraphQLService: GraphQLService
}
