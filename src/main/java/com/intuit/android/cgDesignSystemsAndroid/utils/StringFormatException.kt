package com.intuit.android.cgDesignSystemsAndroid.utils

import com.intuit.android.cgDesignSystemsAndroid.FormatException

/**
 * Handle exceptions for parsing String formats
 *
 * @param message custom exception message
 * @param cause the original exception we wrapped in this exception
 */
internal class StringFormatException(
    message: String,
    cause: Throwable? = null
) : FormatException(message, cause)
