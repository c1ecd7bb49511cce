package com.intuit.identity.http.interceptors.flowidentifier

import com.intuit.identity.Logger
import com.intuit.networking.InterceptorChain
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkResponse
import com.intuit.networking.proceed
import com.intuit.spc.authorization.handshake.internal.http.AuthProvider

/**
 * Appends intuit_flowid header to network requests.
 * [FlowIdentifierAttribute] can be used to conditionally apply this interceptor.
 */
internal class FlowIdentifierInterceptor(private val authProvider: AuthProvider) : NetworkInterceptor {

    override suspend fun intercept(chain: InterceptorChain): NetworkResponse {
        val attribute = chain.request.attributes.filterIsInstance<FlowIdentifierAttribute>().firstOrNull()
            ?: return chain.proceed()

        val builder = chain.request.buildUpon()
        // The attribute's type decides whether a flow identifier is generated before the header is appended
        when (attribute.flowIdentifierType) {
            FlowIdentifierType.FlowIdentifierRequired -> {
                // Do nothing
            }

            FlowIdentifierType.GenerateFlowIdentifier -> {
                // Always perform generation
                authProvider.generateFlowIdentifier()
            }

            FlowIdentifierType.GenerateFlowIdentifierIfRequired -> {
                // Generate a flow identifier only if required
                authProvider.generateFlowIdentifierIfRequired()
            }
        }

        // A missing flow id is logged rather than thrown, and the original request goes out
        // without the header.
        if (authProvider.flowId == null) {
            Logger.getInstance().logError(message = "flowId is null")
            return chain.proceed()
        }

        // The property is read again here, so this relies on flowId not being cleared between the
        // check and this line.
        builder.appendHeader("intuit_flowid", authProvider.flowId!!)

        return chain.proceed(builder.build())
    }
}
