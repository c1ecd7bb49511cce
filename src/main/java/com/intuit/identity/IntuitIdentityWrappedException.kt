package com.intuit.identity

/**
 * Exception that wraps one thrown by a lower layer (a provider SDK, a parser, the platform). The
 * wrapped exception is kept as [wrappedException] and as the cause, and its message is this one's.
 */
open class IntuitIdentityWrappedException(
    override val wrappedException: Throwable? = null,
) : IntuitIdentityException(message = wrappedException?.message), WrappedException {

    init {
        if (wrappedException != null) {
            initCause(wrappedException)
        }
    }
}
