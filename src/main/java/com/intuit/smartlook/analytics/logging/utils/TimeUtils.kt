/*
 * Returns the milliseconds elapsed since startTime as text, for example "250 milliseconds"; a null
 * start gives an empty string.
 */
package com.intuit.smartlook.analytics.logging.utils

fun getTimeTaken(startTime: Long?) =
    if (startTime == null) {
        ""
    } else {
        val endTime = System.currentTimeMillis()
        "${endTime - startTime} milliseconds"
    }
