package com.intuit.turbotax.mobile.tto.shell.repository

/**
 * Wraps a RefundList under payload; the default list field starts as null.
 */
data class RefundEventData(val payload: RefundList = RefundList())
