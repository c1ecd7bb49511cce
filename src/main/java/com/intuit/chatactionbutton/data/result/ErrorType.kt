/*
 * Sorts failures into subclasses that each require an ErrorObject. Their toString reports the
 * subclass name, except Unknown, which reports the wrapped message.
 */
package com.intuit.chatactionbutton.data.result

abstract class ErrorType(val error: ErrorObject? = null) {
    class AuthenticationFailure(error: ErrorObject) : ErrorType(error)

    class Network(error: ErrorObject) : ErrorType(error)

    class InvalidInput(error: ErrorObject) : ErrorType(error)

    class NotFound(error: ErrorObject) : ErrorType(error)

    class Forbidden(error: ErrorObject) : ErrorType(error)

    class UnAuthorized(error: ErrorObject) : ErrorType(error)

    class RequestFailure(error: ErrorObject) : ErrorType(error)

    class Unknown(error: ErrorObject): ErrorType(error) {
        /**
         * Falls back to "Unknown" when the ErrorObject has no message.
         */
        override fun toString(): String {
            return error?.message ?: "Unknown"
        }
    }

    /**
     * simpleName gives the bare class name, for example "Network" for a Network instance.
     */
    override fun toString(): String {
        return this::class.java.simpleName
    }
}
