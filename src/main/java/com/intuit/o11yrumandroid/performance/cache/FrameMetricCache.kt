/*
 * Cache entry holding one FrameMetric as a CacheType case.
 */
package com.intuit.o11yrumandroid.performance.cache

import com.intuit.o11yrumandroid.performance.model.framemetric.FrameMetric

internal class FrameMetricCache(val frameMetric: FrameMetric) : CacheType()
