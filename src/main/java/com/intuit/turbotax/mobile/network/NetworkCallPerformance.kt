/*
 * Times a call: stop returns milliseconds since start, or null if start never ran.
 */
package com.intuit.turbotax.mobile.network

class NetworkCallPerformance {
    private var startTime: Long? = null

    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun stop() = startTime?.let { System.currentTimeMillis() - it }
}
