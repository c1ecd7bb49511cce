/*
 * Cache entry holding one OobMetric as a CacheType case.
 */
package com.intuit.o11yrumandroid.performance.cache

import com.intuit.o11yrumandroid.performance.model.OobMetric

internal class OutOfBoxMetricCache(val oobMetric: OobMetric) : CacheType()
