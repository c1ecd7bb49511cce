package com.intuit.triton.utilities

import com.intuit.triton.model.DateHeaders

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * The cache is keyed by pattern and is not synchronized, and SimpleDateFormat is not thread-safe,
 * so use it from one thread only.
 */
private val formatterMap = LinkedHashMap<String, SimpleDateFormat>()

fun Date.formatForDisplay(): String = formatDate(this)

/**
 * Formatting the date
 *
 * @param date date
 * @return formatted date
 */
fun formatDate(date: Date): String {
    // Today's dates show only the time; any other date also shows the day, month and year.
    return if (isToday(date)) {
        formatDate(date, Template.TIME.get())
    } else {
        formatDate(date, Template.STRING_DAY_MONTH_YEAR_TIME.get())
    }
}

fun formatDateForGrouping(dateInMilli: Long): DateHeaders {
    val date = Date(dateInMilli)
    return when {
        isToday(date) -> DateHeaders.TODAY
        isYesterday(date) -> DateHeaders.YESTERDAY
        else -> DateHeaders.OTHERS
    }
}

fun formatDateHeadersToGeneralDateTime(dateInMilli: Long): String {
    return formatDate(Date(dateInMilli), Template.STRING_DAY_MONTH_NAME_YEAR_TIME.get())
}

fun formatTime(dateInMilli: Long): String {
    return formatDate(Date(dateInMilli), Template.TIME.get())
}

/**
 * Checking if date is today or not
 *
 * @return true if today, otherwise false
 */
fun isToday(date: Date): Boolean =
    isSameDay(date, Calendar.getInstance().time)

/**
 * Checking if date is yesterday or not
 *
 * @return true if yesterday, otherwise false
 */
fun isYesterday(date: Date): Boolean =
    isADayBefore(date, Calendar.getInstance().time)


/**
 * Checking if dates are from same day or not
 *
 * @param date1 date 1
 * @param date2 date 2
 * @return True if both dates are from same day, otherwise false
 */
fun isSameDay(date1: Date, date2: Date): Boolean {
    val cal1 = Calendar.getInstance()
    cal1.time = date1
    val cal2 = Calendar.getInstance()
    cal2.time = date2
    return isSameDay(cal1, cal2)
}

/**
 * Checking if dates are consecutive days or not
 *
 * @param date1 date 1
 * @param date2 date 2
 * @return True if both dates are consecutive days, otherwise false
 */
fun isADayBefore(date1: Date, date2: Date): Boolean {
    // Moves date2 back one day and then checks whether both fall on the same calendar day, so this
    // reports whether date1 is the day before date2.
    val cal1 = Calendar.getInstance()
    cal1.time = date1
    val cal2 = Calendar.getInstance()
    cal2.time = date2
    cal2.add(Calendar.DATE, -1)
    return isADayBefore(cal1, cal2)
}

/**
 * Checking if dates are from same day or not
 *
 * @param cal1 calendar 1
 * @param cal2 calendar 2
 * @return True if both dates are from same day, otherwise false
 */
fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
    // A day counts as the same when era, year and day-of-year all match in the default time zone,
    // so a month or day-of-month check would add nothing.
    return if (cal1 != null && cal2 != null) cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    else throw java.lang.IllegalArgumentException("Dates must not be null")
}

/**
 * Checking if dates are consecutive days or not
 *
 * @param cal1 calendar 1
 * @param cal2 calendar 2
 * @return True if dates are consecutive days, otherwise false
 */
fun isADayBefore(cal1: Calendar?, cal2: Calendar?): Boolean {
    // The check is the same as isSameDay; the one-day shift is applied by the Date overload before
    // calling this.
    return if (cal1 != null && cal2 != null) cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    else throw java.lang.IllegalArgumentException("Dates must not be null")
}


/**
 * Formatting date
 *
 * @param date   date which has to be formatted
 * @param format format
 * @return formatted date string
 */
fun formatDate(date: Date, format: String): String {
    var sdf = formatterMap[format]
    if (sdf == null) {
        // The default locale is captured when the formatter is first cached, so later locale
        // changes do not affect a pattern already stored.
        sdf = SimpleDateFormat(format, Locale.getDefault())
        formatterMap[format] = sdf
    }
    return sdf.format(date)
}
