/*
 * Adds risk profiling headers to requests tagged with a RiskProfileAttribute and leaves other
 * requests untouched. It then continues the chain with the rebuilt request instead of the
 * original.
 */
package com.intuit.identity.http.interceptors.risk

import com.intuit.networking.InterceptorChain
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkResponse
import com.intuit.networking.proceed
import com.intuit.spc.authorization.handshake.internal.http.RiskProfiler

internal class RiskProfileInterceptor(private val riskProfiler: RiskProfiler) :
    NetworkInterceptor {
    override suspend fun intercept(chain: InterceptorChain): NetworkResponse {
        val attribute = chain.request.attributes.filterIsInstance<RiskProfileAttribute>().firstOrNull()
            ?: return chain.proceed()
        val retry = chain.request.buildUpon()
        // The context may be null, and each returned key and value pair is added through
        // appendHeader on the copied request.
        val details = riskProfiler.profilingIdForHttpHeaders(attribute.context)
        details.forEach { (key, value) -> retry.appendHeader(key, value) }
        val request = retry.build()
        return chain.proceed(request)
    }
}
