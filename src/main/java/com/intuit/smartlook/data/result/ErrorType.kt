/*
 * Classifies failures as typed subclasses that each carry an optional message. toString gives the
 * subclass name, such as "NotFound", rather than the message. Unknown is the exception: it prints
 * its message, or "Unknown" when that is null.
 */
package com.intuit.smartlook.data.result

abstract class ErrorType(val message: String? = null) {
    override fun toString(): String = javaClass.simpleName

    class Network(message: String): ErrorType(message)
    class NotFound(message: String): ErrorType(message)
    class InvalidInput(message: String): ErrorType(message)
    class MeetingAlreadyEnded(message: String): ErrorType(message)
    class ConversationIdDoesNotExist(message: String): ErrorType(message)
    class RequestFailure(message: String): ErrorType(message)
    class AuthenticationFailure(message: String): ErrorType(message)
    class Forbidden(message: String): ErrorType(message)
    class Unknown(message: String? = null): ErrorType(message) {
        override fun toString(): String = message ?: "Unknown"
    }
}
