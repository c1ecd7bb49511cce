/*
 * An open exception type that carries the network response that caused it, plus an optional error
 * code.
 */
package com.intuit.identity.http.interceptors

import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.networking.NetworkResponse

internal open class NetworkResponseException(
    val response: NetworkResponse,
    val errorCode: String?,
    message: String,
    cause: Throwable? = null
) : IntuitIdentityInternalException(cause, message)
