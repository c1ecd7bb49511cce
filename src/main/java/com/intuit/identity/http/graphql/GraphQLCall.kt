/*
 * Describes a configurable GraphQL request. Each option method returns a GraphQLCall<TResponse>,
 * so authorization, metric name, flow identifier, headers and risk context can be chained before
 * the suspending execute yields a GraphQLResponse<TResponse>.
 */
package com.intuit.identity.http.graphql

import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext

interface GraphQLCall<TResponse> {
    fun authorization(credentialType: AuthorizationCredentialType): GraphQLCall<TResponse>

    fun broadcastMetric(apiName: String): GraphQLCall<TResponse>

    suspend fun execute(): GraphQLResponse<TResponse>

    fun flowIdentifier(flowIdentifierType: FlowIdentifierType): GraphQLCall<TResponse>

    fun header(name: String, value: String?): GraphQLCall<TResponse>

    fun riskProfile(context: RiskProfilerCallingContext): GraphQLCall<TResponse>
}
