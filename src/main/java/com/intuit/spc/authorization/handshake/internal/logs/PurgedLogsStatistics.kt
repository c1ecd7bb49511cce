/*
 * Mutable counters of logs purged for storage or dispatch reasons; reset zeroes both.
 */
package com.intuit.spc.authorization.handshake.internal.logs

internal class PurgedLogsStatistics {
    var logsPurgedDueToStorage = 0
    var logsPurgedDueToDispatch = 0

    fun reset() {
        logsPurgedDueToDispatch = 0
        logsPurgedDueToStorage = 0
    }
}
