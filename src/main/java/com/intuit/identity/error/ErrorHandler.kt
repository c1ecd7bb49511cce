package com.intuit.identity.error

/**
 * Interface for an error handler
 */
interface ErrorHandler {
    /**
     * Method to handle an error
     *
     * @param exception   Exception being handled.
     */
    fun handleError(exception: Exception): Exception
}
