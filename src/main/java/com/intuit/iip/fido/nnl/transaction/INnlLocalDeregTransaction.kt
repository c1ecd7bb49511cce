package com.intuit.iip.fido.nnl.transaction

/**
 * Works on this device only and takes no server message.
 */
interface INnlLocalDeregTransaction {
    /**
     * Deregisters this device locally.
     */
    suspend fun dereg()
}
