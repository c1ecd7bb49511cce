/*
 * Implements IErrorHandler, whose getError maps a Throwable to a DocumentResponse.Error with a
 * String response.
 */
package com.intuit.chatactionbutton.data.result

/**
 * Implementation of [IErrorHandler]
 */
class ErrorHandler : IErrorHandler {



    override fun getError(throwable: Throwable): DocumentResponse.Error<String> {

        TODO("Not yet implemented")
    }
}
