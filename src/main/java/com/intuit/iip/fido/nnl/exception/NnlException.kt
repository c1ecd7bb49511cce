/*
 * Base exception used to wrap SDK failures; both the message and the cause may be null.
 */
package com.intuit.iip.fido.nnl.exception

open class NnlException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
