/*
 * Realtime indexing polling settings, with defaults for each delay and the poll count.
 */
package com.intuit.smartdocs.remoteconfig

data class RealtimeIndexing(
    var initialDelay: Long = 1000,
    var maxPolls: Int = 8,
    var pollDelay: Long = 500,
    var successDelay: Long = 500
)
