/*
 * Sealed base type that the metric-wrapping cache entry classes extend.
 */
package com.intuit.o11yrumandroid.performance.cache

sealed class CacheType
