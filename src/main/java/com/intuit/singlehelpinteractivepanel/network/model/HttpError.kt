package com.intuit.singlehelpinteractivepanel.network.model

/**
 * Any Error encountered because of a network request or an API response failure, will be an
 * [HttpError]. This object will contain a [code] that will represent an http error code and a
 * [responsePayload] that will be the errors present in the response payload.
 */
data class HttpError(
    val code: Int? = -1,
    val responsePayload: ResponseErrorPayload? = null
) {
    /**
     * The message gets the status code appended, so the default with code 404 reads "An error has
     * occurred. Error code: 404", and a null code prints as "null".
     */
    fun toGenericError(message: String = "An error has occurred") = GenericError(
        message = "$message. Error code: $code",
        details = this
    )
}
