/*
 * Names a fixed set of date and time format patterns, each returned by get.
 */
package com.intuit.triton.utilities

enum class Template(private val format: String) {

    STRING_DAY_MONTH_NAME_YEAR_TIME("EEEE, MMMM dd, yyyy"),
    STRING_DAY_MONTH_YEAR_TIME("MM/dd/yy h:mm a"),
    STRING_DAY_MONTH_YEAR("MM/dd/yy"),
    TIME("h:mm a");

    fun get(): String = format
}
