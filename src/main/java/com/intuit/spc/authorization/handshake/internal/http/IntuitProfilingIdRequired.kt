package com.intuit.spc.authorization.handshake.internal.http

/**
 * Marks a request that needs a profiling id header attached.
 */
annotation class IntuitProfilingIdRequired
