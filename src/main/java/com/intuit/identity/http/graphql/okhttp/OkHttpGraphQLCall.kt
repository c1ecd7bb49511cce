/*
 * Lets an OkHttpCall be used as a GraphQLCall. Each builder-style method passes its setting to the
 * wrapped call and returns this wrapper, so chaining keeps the GraphQL type. execute decodes the
 * body with a GraphQL envelope serializer built from the caller's response serializer. It then
 * attaches the HTTP headers to the decoded object.
 */
package com.intuit.identity.http.graphql.okhttp

import com.intuit.identity.http.graphql.GraphQLCall
import com.intuit.identity.http.graphql.GraphQLResponse
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType
import com.intuit.identity.http.okhttp.OkHttpCall
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext

import kotlinx.serialization.KSerializer

internal class OkHttpGraphQLCall<TResponse> constructor(
    private val okHttpCall: OkHttpCall,
    private val responseSerializer: KSerializer<TResponse>
) : GraphQLCall<TResponse> {
    override suspend fun execute(): GraphQLResponse<TResponse> {
        // The caller's serializer is wrapped in GraphQLResponse.serializer, so the whole GraphQL
        // response envelope is decoded, not only the bare TResponse payload.
        val response = okHttpCall.execute(
            GraphQLResponse.serializer(responseSerializer)
        )
        // Expose the HTTP response headers on the decoded GraphQL body
        return response.body.apply { headers = response.headers }
    }

    /**
     * apply returns this wrapper rather than the OkHttpCall, so a chained call such as
     * header(...).authorization(...) stays a GraphQLCall<TResponse>.
     */
    override fun header(name: String, value: String?): GraphQLCall<TResponse> = apply { okHttpCall.header(name, value) }

    override fun riskProfile(context: RiskProfilerCallingContext): GraphQLCall<TResponse> = apply { okHttpCall.riskProfile(context) }

    override fun broadcastMetric(apiName: String): GraphQLCall<TResponse> = apply { okHttpCall.broadcastMetric(apiName) }

    override fun authorization(credentialType: AuthorizationCredentialType): GraphQLCall<TResponse> = apply { okHttpCall.authorization(credentialType) }

    override fun flowIdentifier(flowIdentifierType: FlowIdentifierType): GraphQLCall<TResponse> = apply { okHttpCall.flowIdentifier(flowIdentifierType) }
}
