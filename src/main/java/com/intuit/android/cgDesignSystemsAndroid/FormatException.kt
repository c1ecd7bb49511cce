package com.intuit.android.cgDesignSystemsAndroid

/**
 * This exception is thrown to reflect a format issue regarding
 * a object passed to the CGDS library.
 *
 * @param message Message associated to the [Exception]
 * @param cause Potential cause associated to the [Exception]
 */
open class FormatException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
