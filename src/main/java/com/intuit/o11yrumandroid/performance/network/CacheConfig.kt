/*
 * Holds a cache size limit and timeout, defaulting to 20 and 30000 milliseconds.
 */
package com.intuit.o11yrumandroid.performance.network

data class CacheConfig(
    val cacheLimit : Int = 20,
    val cacheTimeoutInMS : Long = 30000
)
