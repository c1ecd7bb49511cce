package com.intuit.turbotax.mobile.tto.shell.repository

/**
 * The refundData list is nullable and defaults to null, so null and empty differ.
 */
data class RefundList(
    val refundData: List<RefundData>? = null
)
