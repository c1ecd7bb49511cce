package com.intuit.spc.authorization.handshake.internal.http

/**
 * Marks a request that requires risk profiling.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class RiskProfilingRequired
