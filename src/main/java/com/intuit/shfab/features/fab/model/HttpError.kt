/*
 * HTTP failure; with code 404, toGenericError yields "An error has occurred. Error code: 404" with
 * itself as details.
 */
package com.intuit.shfab.features.fab.model

data class HttpError(
    val code: Int? = -1,
    val responsePayload: ResponseErrorPayload? = null
) {
    fun toGenericError(message: String = "An error has occurred"): GenericError {
        return GenericError(
            "$message. Error code: $code",
            this
        )
    }
}
