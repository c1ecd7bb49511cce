package com.intuit.chatactionbutton.data.result

/**
 * An abstraction to retrieve a Document Error for a failed operation
 */
interface IErrorHandler {

    /**
     * Converts the given [throwable] into a standard [DocumentResponse.Error] object.
     *
     * @return Error Document Response object
     */
    fun getError(throwable: Throwable): DocumentResponse.Error<String>
}
