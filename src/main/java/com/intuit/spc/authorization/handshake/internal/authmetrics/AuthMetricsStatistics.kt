/*
 * Mutable counters of events purged after sending or for storage, both starting at zero.
 */
package com.intuit.spc.authorization.handshake.internal.authmetrics

internal data class AuthMetricsStatistics(
    var eventsPurgedDueToSend: Int = 0,
    var eventsPurgedDueToStorage: Int = 0
)
