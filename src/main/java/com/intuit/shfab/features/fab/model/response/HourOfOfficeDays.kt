/*
 * One day's opening and closing times, kept as plain strings.
 */
package com.intuit.shfab.features.fab.model.response

data class HourOfOfficeDays(
    var day: String,
    var open: String,
    var close: String
)
