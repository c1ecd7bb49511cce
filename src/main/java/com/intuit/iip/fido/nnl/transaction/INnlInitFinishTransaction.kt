package com.intuit.iip.fido.nnl.transaction

import com.intuit.identity.IntuitIdentityException

/**
 * Two steps: init produces a message for the server, and finish processes the server's reply.
 */
interface INnlInitFinishTransaction {
    /**
     * Runs the init step of the transaction.
     */
    suspend fun init(message: String): String

    /**
     * Runs the finish step of the transaction.
     */
    @Throws(IntuitIdentityException::class)
    suspend fun finish(message: String): String
}
