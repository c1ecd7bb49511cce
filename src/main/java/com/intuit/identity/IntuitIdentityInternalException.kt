package com.intuit.identity

import android.content.Context
import androidx.annotation.StringRes
import com.intuit.identity.internal.extensions.getEnglishString

/**
 * Exception raised inside the SDK. It keeps the exception it wraps (also set as its cause), the
 * English text as [message] for logs, and the device-language text as [getLocalizedMessage] for users.
 * Without a message of its own it takes the wrapped exception's message.
 */
open class IntuitIdentityInternalException(
    wrappedException: Throwable? = null,
    message: String? = wrappedException?.message,
    localizedMessage: String? = message,
) : IntuitIdentityException(message = message, localizedMessage = localizedMessage), WrappedException {

    override val wrappedException: Throwable? = wrappedException

    init {
        if (wrappedException != null) {
            initCause(wrappedException)
        }
    }

    /**
     * Message from a string resource: English for [message], device language for the localized message.
     */
    constructor(
        wrappedException: Throwable? = null,
        context: Context,
        @StringRes descriptionMessageRes: Int,
        vararg formatArgs: Any,
    ) : this(
        wrappedException = wrappedException,
        message = context.getEnglishString(descriptionMessageRes, *formatArgs),
        localizedMessage = context.getString(descriptionMessageRes, *formatArgs),
    )

    /**
     * Failure without an underlying exception, described by [reason].
     */
    constructor(reason: String) : this(wrappedException = null, message = reason)
}
