package com.intuit.spc.authorization.handshake.internal.http

/**
 * Marks a request that requires risk profiling and whose risk profiling time
 * is measured for the [riskProfilerCallingContext].
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class RiskProfilingRequiredWithTimeMeasurement(
    val riskProfilerCallingContext: RiskProfilerCallingContext
)
