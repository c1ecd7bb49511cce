package com.intuit.identity

/**
 * An interface to expose the wrapped exception that was thrown from the providerSdk during the Request
 * */
interface WrappedException {
    /**
     * Returns an exception that was thrown from the providerSdk.
     *
     * @return The exception.
     */
    val wrappedException: Throwable?
}
