/*
 * Declares the four argument-free error hooks that ChatActionUtilsLogging implements.
 */
package com.intuit.chatactionbutton.analytic.logging.module.utils

internal interface IChatActionUtilsLogging {

    fun logGetRealPathFromURIError()

    fun logGetFormattedFileSizeFromUriError()

    fun logCreateNewImageError()

    fun logGetUriFromByteArrayError()
}
