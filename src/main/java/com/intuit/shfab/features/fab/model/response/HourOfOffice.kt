/*
 * Describes office hours: a timezone, a message and per-day open/close entries.
 */
package com.intuit.shfab.features.fab.model.response

data class HourOfOffice(
    var timezone: String,
    var message: String,
    var days: List<HourOfOfficeDays>
)
