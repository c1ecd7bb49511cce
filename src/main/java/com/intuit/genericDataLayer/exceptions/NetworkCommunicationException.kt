/*
 * Signals a network failure. A private throwable field holds either this exception or the cause
 * that was passed in.
 */
package com.intuit.genericDataLayer.exceptions

class NetworkCommunicationException : Exception {
    private val throwable: Throwable

    constructor(message: String): super(message) {
        this.throwable = this
    }

    constructor(message: String, errorCode: String): super(message){
        this.throwable = this
    }

    /**
     * Only this constructor stores the wrapped cause in throwable; the message constructors store
     * the exception itself.
     */
    constructor(cause: Throwable): super(cause) {
        this.throwable = cause
    }
}
