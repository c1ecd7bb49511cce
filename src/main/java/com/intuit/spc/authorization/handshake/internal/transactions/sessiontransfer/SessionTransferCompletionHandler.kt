package com.intuit.spc.authorization.handshake.internal.transactions.sessiontransfer

/**
 * The sessionTransferAsync callbacks run on the main thread, and exactly one of them is called per
 * transfer.
 */
interface SessionTransferCompletionHandler {

    /**
     * Called when the Session Transfer transaction has completed.
     */
    fun sessionTransferCompleted()

    /**
     * Called when the Session Transfer transaction fails
     * @param exception Exception of the failure
     */
    fun sessionTransferFailed(exception: Exception)
}
