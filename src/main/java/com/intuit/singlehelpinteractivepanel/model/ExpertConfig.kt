/*
 * Holds nullable office-hours settings: the time zone, start, end and a weekend flag.
 */
package com.intuit.singlehelpinteractivepanel.model

data class ExpertConfig(
        val timeZone: String?,
        val officeHourStart: String?,
        val officeHourEnds: String?,
        val includeWeekEnds: Boolean?
)
