/*
 * Builds each backend client from one shared Json configuration and two OkHttp clients: one for
 * the identity services with the network client's interceptor, and one for the configuration
 * server without it. Each service is made on first access, with its base URL read from
 * configurationUtil at that moment, and is then kept. Some properties point at the same server but
 * still get their own service instances. Every GraphQL service wraps an OkHttpService for its URL.
 */
package com.intuit.identity.http

import android.content.Context
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.config.http.RemoteConfigService
import com.intuit.identity.config.http.okhttp.OkHttpRemoteConfigService
import com.intuit.identity.error.ErrorHandler
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.identity.http.graphql.okhttp.OkHttpGraphQLService
import com.intuit.identity.http.okhttp.OkHttpService
import com.intuit.networking.IntuitNetworkClient
import com.intuit.networking.okhttp.IntuitNetworkOkHttpInterceptor
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * The identity backends of one client, each at its server of the configured environment. Calls to
 * the identity services go through the interceptors of [networkClient] (standard headers, risk
 * profile, remediation, authorization, flow identifier); the remote configuration is read from its
 * CDN with the plain client.
 */
internal class IdentityHttpServices(
    private val context: Context,
    networkClient: IntuitNetworkClient,
    private val configurationUtil: ConfigurationUtil,
    testingConfiguration: IdentityConfiguration.TestingConfiguration,
    override val legacyHttpClient: HttpClient,
    baseOkHttpClient: OkHttpClient,
    private val errorHandler: ErrorHandler,
) : HttpServices {

    /**
     * GraphQL responses name the subtype of a polymorphic value in "__typename"; fields the SDK
     * does not know are skipped.
     */
    private val json = Json {
        // Without this, a field the server adds to a response would make decoding throw.
        ignoreUnknownKeys = true
        // Properties left at their default values are still written into request bodies.
        encodeDefaults = true
        // Replaces the library's default "type" key.
        classDiscriminator = "__typename"
    }

    /**
     * newBuilder keeps the base client's settings and connection pool and adds the interceptor
     * only to this copy, so the base client stays without it.
     */
    private val identityOkHttpClient: OkHttpClient = baseOkHttpClient.newBuilder()
        .addInterceptor(IntuitNetworkOkHttpInterceptor(networkClient))
        .build()

    /**
     * The base client as it is, with no interceptor added.
     */
    private val configOkHttpClient: OkHttpClient = baseOkHttpClient

    /**
     * The client defaults to the intercepted identity client; only remoteConfigService passes a
     * different one.
     */
    private fun okHttpService(serverUrl: String, client: OkHttpClient = identityOkHttpClient) =
        OkHttpService(context, client, serverUrl, json, errorHandler)

    private fun graphQLService(serverUrl: String): GraphQLService = OkHttpGraphQLService(okHttpService(serverUrl))

    /**
     * The URL is read when this service is first used, not at construction, so later changes to
     * configurationUtil are not seen.
     */
    override val authZService: OkHttpService by lazy { okHttpService(configurationUtil.authZServerBaseUrl) }

    override val contactInfoStatusService: OkHttpService by lazy { okHttpService(configurationUtil.identityServerBaseUrl) }

    override val credentialGraphQLService: GraphQLService by lazy { graphQLService(configurationUtil.credentialGraphQLServerBaseUrl) }

    override val factorsService: OkHttpService by lazy { okHttpService(configurationUtil.factorsServerBaseUrl) }

    /**
     * Same server as contactInfoStatusService, but a separate OkHttpService instance.
     */
    override val fidoService: OkHttpService by lazy { okHttpService(configurationUtil.identityServerBaseUrl) }

    override val graphQLService: GraphQLService by lazy { graphQLService(configurationUtil.identityGraphQLServerBaseUrl) }

    override val idProofingService: OkHttpService by lazy { okHttpService(configurationUtil.idProofingServerBaseUrl) }

    override val profileService: GraphQLService by lazy { graphQLService(configurationUtil.profileGraphQLServerBaseUrl) }

    /**
     * Same URL as profileService, but a separate service instance.
     */
    override val profileValidationService: GraphQLService by lazy { graphQLService(configurationUtil.profileGraphQLServerBaseUrl) }

    override val remoteConfigService: RemoteConfigService by lazy {
        // The only service built on configOkHttpClient.
        OkHttpRemoteConfigService(okHttpService(configurationUtil.configurationServerBaseUrl, configOkHttpClient))
    }

    /**
     * Same URL as graphQLService, but a separate instance.
     */
    override val signUpService: GraphQLService by lazy { graphQLService(configurationUtil.identityGraphQLServerBaseUrl) }

    override val sioGraphQLService: GraphQLService by lazy { graphQLService(configurationUtil.identityNativeSIOServerBaseUrl) }
}
