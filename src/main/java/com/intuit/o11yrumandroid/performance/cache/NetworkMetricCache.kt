/*
 * Cache entry holding one NetworkMetric as a CacheType case.
 */
package com.intuit.o11yrumandroid.performance.cache

import com.intuit.o11yrumandroid.performance.model.NetworkMetric

internal class NetworkMetricCache(val networkMetric: NetworkMetric) : CacheType()
