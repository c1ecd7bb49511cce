/*
 * One refund entry with defaults of -1, an empty agency and a null isRefund.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

data class RefundData(val amount: Int = -1, val agency: String = "", val isRefund: Boolean? = null)
