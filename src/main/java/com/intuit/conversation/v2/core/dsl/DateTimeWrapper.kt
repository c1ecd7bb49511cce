/*
 * Turns locale strings such as "en_US" into Locale objects and uses them to format dates and times
 * and to compare years. Date-time patterns come from string resources, chosen by an exact match on
 * the locale string.
 */
package com.intuit.conversation.v2.core.dsl

import android.content.Context
import android.os.Build
import com.intuit.conversation.v2.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun String.toLocale(): Locale {
    val localeLanguageCountryCode = split("_")
    // From API 21 on, "en_US" becomes the tag "en-US"; the older path needs both a language part
    // and a country part.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Language tags use '-' as the separator
        Locale.forLanguageTag(replace('_', '-'))
    } else {
        Locale(localeLanguageCountryCode[0], localeLanguageCountryCode[1])
    }
}

fun Date.toFormattedDateTimeString(context: Context, locale: String): String {
    return context.getDateTimeFormatter(locale).format(this)
}

fun Context.getDateTimeFormatter(locale: String): DateFormat {
    // Only the exact string "en_US" gets the US pattern; any other value, such as "fr_CA", uses
    // the en_CA pattern.
    val formatString = when (locale) {
        "en_US" -> {
            getString(R.string.en_us_date_time_medium)
        }
        else -> {
            getString(R.string.en_ca_date_time_medium)
        }
    }
    return SimpleDateFormat(formatString, locale.toLocale())
}

fun Date.toFormattedTimeString(locale: String): String {
    return DateFormat.getTimeInstance(DateFormat.SHORT, locale.toLocale()).format(this)
}

/**
 * Both calendars use the same locale and the default time zone, so only the year of this date is
 * compared with the current year.
 */
fun Date.isThisYear(locale: String): Boolean {
    val currentYear = Calendar.getInstance(locale.toLocale()).get(Calendar.YEAR)
    val calendarFromDate = Calendar.getInstance(locale.toLocale()).apply { time = this@isThisYear }
    val year = calendarFromDate.get(Calendar.YEAR)
    return currentYear == year
}
