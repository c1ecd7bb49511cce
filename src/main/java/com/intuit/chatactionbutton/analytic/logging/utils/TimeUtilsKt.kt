/*
 * Returns the time elapsed since startTime as "<n> milliseconds", or an empty string when
 * startTime is null.
 */
@file:JvmName("TimeUtilsKt")

package com.intuit.chatactionbutton.analytic.logging.utils

internal fun getTimeTaken(startTime: Long?): String {
    return if (startTime == null) "" else (System.currentTimeMillis() - startTime).toString().plus(" milliseconds")
}
