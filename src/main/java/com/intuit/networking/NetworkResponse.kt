package com.intuit.networking

/**
 * Represents a status of the request made of type [NetworkRequest].
 *
 * [NetworkResponse] gives access to the response headers, to the request that was sent,
 * which may differ from the original one after interception, and to the status code.
 */
interface NetworkResponse {
    /**
     * The response headers, not the request headers.
     */
    val headers: NetworkHeaders

    /**
     * The request as finally sent after interception, which may differ from the caller's request.
     */
    val request: NetworkRequest

    val statusCode: Int

    /**
     * Releases the underlying response resources. It must be called by whoever consumes the
     * response.
     */
    fun close()
}
