package com.intuit.iip.common

import java.util.Locale

fun Locale.getFormattedLocale(isLowercase: Boolean = true): String {
    // Uses the receiver locale: en_US becomes en-us, or en-US when isLowercase is false.
    return this.toString().replace("_", "-").let {
        if (isLowercase) it.lowercase(Locale.getDefault()) else it
    }
}
