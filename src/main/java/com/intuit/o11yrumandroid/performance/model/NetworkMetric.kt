/*
 * Groups a network timing's start, end, duration and redirect count with its transactions.
 */
package com.intuit.o11yrumandroid.performance.model

data class NetworkMetric(
    val start : Long,
    val end : Long,
    val duration : Long,
    val redirectCount: Int,
    val transactionMetrics: List<TransactionMetric>
)
