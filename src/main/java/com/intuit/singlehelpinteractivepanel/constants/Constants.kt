/*
 * Shared empty string, time zone name and date/time patterns; the input pattern matches a literal
 * Z rather than parsing an offset.
 */
package com.intuit.singlehelpinteractivepanel.constants

internal object Constants {

    const val EMPTY_STRING = ""
    const val APPOINTMENT_INPUT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val APPOINTMENT_REQUIRED_DATE_FORMAT = "MMM dd 'at' hh:mm a zz"
    const val REQUIRED_TIME_FORMAT = "h a"
    const val CONFIG_TIME_FORMAT = "HH:mm"
    const val UTC_TIME_ZONE = "UTC"

}
