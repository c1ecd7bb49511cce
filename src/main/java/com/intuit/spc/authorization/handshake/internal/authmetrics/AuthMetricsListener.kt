/*
 * Callback contract that lets a listener react when a metric is inserted and when a send succeeds
 * or fails.
 */
package com.intuit.spc.authorization.handshake.internal.authmetrics

import com.intuit.spc.authorization.handshake.internal.http.exceptions.RemoteLoggingServiceException

internal interface AuthMetricsListener {
    fun onInsert()
    fun onSendSuccess()
    fun onSendFailed(exception: RemoteLoggingServiceException)
}
