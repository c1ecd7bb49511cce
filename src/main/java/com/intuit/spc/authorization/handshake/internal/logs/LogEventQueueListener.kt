/*
 * Callbacks reporting whether a log dispatch succeeded or ended in error.
 */
package com.intuit.spc.authorization.handshake.internal.logs

internal interface LogEventQueueListener {
    fun onDispatchSuccess()
    fun onError()
}
