/*
 * Cache entry holding one MarkMeasure as a CacheType case.
 */
package com.intuit.o11yrumandroid.performance.cache

import com.intuit.o11yrumandroid.performance.model.MarkMeasure

internal class PerformanceMetricCache(val markMeasure: MarkMeasure) : CacheType()
