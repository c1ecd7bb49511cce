package com.intuit.triton.model

/**
 * Error holder that specifically handles http errors
 * @param code The return code value from the failing request
 */
data class HttpError(
    val code: Int? = -1,
    val responsePayload: ResponseErrorPayload? = null
) {
    /**
     * With the defaults and code 404, the message reads "An error has occurred. Error code: 404";
     * details holds this HttpError.
     */
    fun toGenericError(
        message: String = "An error has occurred"
    ): GenericError = GenericError(message = "$message. Error code: $code", details = this)
}
