/*
 * Request tag that asks RiskProfileInterceptor to add profiling headers for a calling context.
 */
package com.intuit.identity.http.interceptors.risk

import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext

data class RiskProfileAttribute(val context: RiskProfilerCallingContext?)
