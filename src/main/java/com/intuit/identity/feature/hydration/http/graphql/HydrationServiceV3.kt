package com.intuit.identity.feature.hydration.http.graphql

import android.net.Uri
import com.intuit.identity.feature.hydration.http.HydrationService
import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.util.url.UrlParser
import com.intuit.iip.common.UniqueIdentifier
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext
import java.net.UnknownHostException
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * V3 implementation of the HydrationService.
 *
 * @property graphqlService API for performing GraphQL calls.
 * @property urlParser API for interacting with URLs.
 */
internal class HydrationServiceV3(
    private val graphqlService: GraphQLService,
    private val urlParser: UrlParser,
) : HydrationService {

    /**
     * Creates a hydration URL for the specified [targetUrl].
     *
     * @param targetUrl The URL to use for valid hydration.
     * @param accountId The identifier of the account to use for hydration. Leave unspecified to use the default account.
     *
     * @return Raw hydration URL string for the specified [targetUrl], with the `ivid` query parameter appended.
     */
    override suspend fun createHydrationUrl(targetUrl: String, accountId: String?): String {
        // User credentials and a risk-profile context are attached before execute; the metric name
        // labels this call.
        val response = graphqlService
            .request(
                CreateHydrationUrlRequest(
                    targetUrl = targetUrl,
                    accountId = accountId
                ),
                serializer<CreateHydrationUrlRequest.CreateHydrationUrlVariables>(),
                serializer<CreateHydrationUrlRequest.CreateHydrationUrlResponse>()
            )
            .authorization(AuthorizationCredentialType.User)
            .riskProfile(RiskProfilerCallingContext.HYDRATION_URL)
            .broadcastMetric("CreateHydrationUrl")
            .execute()
        val data = response.dataAssertNoErrors
        // The ivid is added on the client after the server returns the URL, so the server-built
        // URL never contains this device's identifier itself.
        return data.identityNativeCreateHydrationUrl.url.appendIvid()
    }

    /**
     * The existing query string is kept; "ivid" is appended even if the URL already has one, so
     * duplicates are possible.
     */
    private fun String.appendIvid(): String = Uri.parse(this)
        .buildUpon()
        .appendQueryParameter("ivid", UniqueIdentifier.uniqueIdentifier)
        .build()
        .toString()

    /**
     * Creates cookies to use for hydration of the specified [targetUrl].
     *
     * @param targetUrl The URL to use for valid hydration.
     * @param accountId The identifier of the account to use for hydration. Leave unspecified to use the default account.
     * @param ivid The ivid to send along with the specified [accountId] and [targetUrl].
     *
     * @return The raw string representation of cookies to use for hydration of the specified [targetUrl].
     */
    override suspend fun createHydrationCookies(targetUrl: String, accountId: String?, ivid: String?): List<String> {
        val response = graphqlService
            .request(
                CreateHydrationCookiesRequest(
                    targetUrl = targetUrl,
                    accountId = accountId,
                    ivid = ivid
                ),
                serializer<CreateHydrationCookiesRequest.CreateHydrationCookiesVariables>(),
                serializer<Unit>(),
            )
            .authorization(AuthorizationCredentialType.User)
            .header("Origin", determineOrigin(graphqlService.serverUrl, targetUrl))
            .riskProfile(RiskProfilerCallingContext.HYDRATION_COOKIES)
            .broadcastMetric("CreateHydrationCookies")
            .execute()
        // This is read only for its side effect: judging by its name, it fails when the response
        // carries GraphQL errors, before any headers are trusted. The payload itself is Unit and
        // is discarded.
        response.dataAssertNoErrors
        // The cookies come back as response headers, not as GraphQL data. Header names are matched
        // case-insensitively, and every value of every matching key is flattened into one list, so
        // an empty list means the server set no cookies.
        return response.headers.filterKeys { key ->
            key.equals("Set-Cookie", ignoreCase = true)
        }.entries.flatMap { it.value }
    }

    // Origin is the identity server's host; for ".ca" targets the ".com" part is swapped for ".ca".
    private fun determineOrigin(identityEndpointUrl: String, targetUrl: String): String {
        val identityEndpointUri = urlParser.parse(identityEndpointUrl)
        // A URL without a host cannot yield an Origin, so the failure surfaces as
        // UnknownHostException carrying the offending URL.
        val identityServer = identityEndpointUri.host ?: throw UnknownHostException(identityEndpointUrl)
        val targetUri = urlParser.parse(targetUrl)
        val targetServer = targetUri.host ?: throw UnknownHostException(targetUrl)

        // The scheme is always forced to https, whatever scheme the identity endpoint URL uses,
        // and no port or path is carried over.
        val identityEndpointServerUrl = StringBuilder().apply {
            append("https://")
            append(identityServer)
        }.toString()

        // The suffix check is on the target's host only, ignoring case; a target like "example.CA"
        // also switches the origin.
        return if (targetServer.endsWith(".ca", ignoreCase = true)) {
            identityEndpointServerUrl.replace(".com", ".ca")
        } else {
            identityEndpointServerUrl
        }
    }

    /**
     * Builds the mutation and its variables; a null accountId is serialized as given so the server
     * picks the default account.
     */
    private class CreateHydrationUrlRequest(
        targetUrl: String,
        accountId: String?,
    ) : GraphQLRequest<CreateHydrationUrlRequest.CreateHydrationUrlVariables, CreateHydrationUrlRequest.CreateHydrationUrlResponse> {
        override val query = GraphQLQuery(
            query = """
                mutation identityNativeCreateHydrationUrl(${'$'}input: Identity_CreateHydrationUrlInput!) {
                    identityNativeCreateHydrationUrl(input: ${'$'}input) {
                        url
                    }
                }
            """.trimIndent(),
            variables = CreateHydrationUrlVariables(
                CreateHydrationUrlInput(
                    targetUrl = targetUrl,
                    accountId = accountId
                )
            )
        )

        @Serializable
        data class CreateHydrationUrlVariables(
            val input: CreateHydrationUrlInput
        )

        @Serializable
        data class CreateHydrationUrlInput(
            val targetUrl: String,
            val accountId: String?,
        )

        @Serializable
        data class CreateHydrationUrlResponse(
            val identityNativeCreateHydrationUrl: CreateHydrationUrlOutput
        )

        @Serializable
        data class CreateHydrationUrlOutput(
            val url: String
        )
    }

    /**
     * The mutation selects a "void" field, so the typed response is Unit and all useful output
     * arrives in headers.
     */
    private class CreateHydrationCookiesRequest(
        targetUrl: String,
        accountId: String?,
        ivid: String?
    ) : GraphQLRequest<CreateHydrationCookiesRequest.CreateHydrationCookiesVariables, Unit> {
        override val query = GraphQLQuery(
            query = """
                mutation identityNativeCreateHydrationCookies(${'$'}input: Identity_CreateHydrationCookiesInput!) {
                    identityNativeCreateHydrationCookies(input: ${'$'}input) {
                        void
                    }
                }
            """.trimIndent(),
            variables = CreateHydrationCookiesVariables(
                CreateHydrationCookiesInput(
                    targetUrl = targetUrl,
                    accountId = accountId,
                    ivid = ivid
                )
            )
        )

        @Serializable
        data class CreateHydrationCookiesVariables(
            val input: CreateHydrationCookiesInput
        )

        @Serializable
        data class CreateHydrationCookiesInput(
            val targetUrl: String,
            val accountId: String?,
            val ivid: String?
        )
    }
}
