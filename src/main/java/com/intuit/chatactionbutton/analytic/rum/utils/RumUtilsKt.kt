/*
 * Joins an event name and a suffix with a hyphen, so ("A", "1") gives "A-1".
 */
@file:JvmName("RumUtilsKt")

package com.intuit.chatactionbutton.analytic.rum.utils

internal fun getFormattedRumEventName(eventName: String, suffix: String): String {
    return "$eventName-$suffix"
}
