/*
 * Models an API outcome: Success with an optional payload, or Error with an optional message, code
 * and payload.
 */
package com.intuit.fdp.android.documentservice.model

sealed class ApiResponse<T> {
    class Success<T>(val response: T? = null) : ApiResponse<T>()

    class Error<T>(val errorMessage: String? = null, val errorCode: Int? = null, val response: T? = null) : ApiResponse<Nothing>()
}
