package com.intuit.spc.authorization.handshake.internal.security

internal interface DataStoreTransactionFactory<out T : DataStoreTransaction> {

    /**
     * May return null when the data cannot form a transaction.
     */
    fun createTransaction(data: Map<String, Any>): T?

}
