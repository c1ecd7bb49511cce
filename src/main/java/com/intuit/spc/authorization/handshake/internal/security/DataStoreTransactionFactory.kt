package com.intuit.spc.authorization.handshake.internal.security

internal interface DataStoreTransactionFactory<out T : DataStoreTransaction> {

    /**
     * Builds the transaction over a copy of the data.
     */
    fun createTransaction(data: Map<String, Any?>): T

}
