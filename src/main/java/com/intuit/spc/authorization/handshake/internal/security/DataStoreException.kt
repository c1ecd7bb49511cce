package com.intuit.spc.authorization.handshake.internal.security

/**
 * Exception that are specific to data access.
 */
internal class DataStoreException(message: String) : Exception(message)
