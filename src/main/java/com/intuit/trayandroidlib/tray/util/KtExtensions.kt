/*
 * Small extension helpers that insert items at the front of a mutable list and format epoch
 * milliseconds as a readable date.
 */
package com.intuit.trayandroidlib.tray.util

import com.intuit.trayandroidlib.main.NotificationTrayManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @param elements : List<T>
 */
fun <T> MutableList<T>.prependAll( elements: List<T>) {
    // Reversing first keeps the given order: prepending [a, b] to [c] inserts b, then a, giving
    // [a, b, c].
    elements.reversed().forEach {
        this.prepend(it)
    }
}

/**
 * @param element T
 * prepend one item
 */

fun <T> MutableList<T>.prepend(element: T) {
    add(0, element)
}

fun Long.getLocaleDate(): String {
    // The host app's locale is read on each call, with en-US used when any link in that chain is
    // null. Time is 12-hour with an AM/PM marker.
    return SimpleDateFormat(
            "MMM dd yyyy hh:mm aa",
            NotificationTrayManager.iSandbox.contextDelegate?.hostAppInfo?.locale ?: Locale("en", "US")
        )
        .format(Date(this))
}

fun Int.isPositiveDigit(): Boolean {
    return this > 0
}
