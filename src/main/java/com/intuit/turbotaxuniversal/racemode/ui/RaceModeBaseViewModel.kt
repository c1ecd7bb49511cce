/*
 * Formats a Duration for the race mode screens as a SpannableStringBuilder. A duration of at least
 * one whole hour becomes hours and minutes, with the numbers shown twice the size of their unit
 * letters. Anything shorter becomes the bare count of whole minutes.
 */
package com.intuit.turbotaxuniversal.racemode.ui

import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan

import androidx.lifecycle.ViewModel

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Base view model holding the duration formatting shared by the race mode screens.
 */
open class RaceModeBaseViewModel : ViewModel() {

    fun formattedDuration(duration: Duration): SpannableStringBuilder {
        return if (duration.inWholeHours > 0) {
            // Do hours and minutes
            val hours = duration.inWholeHours
            // This is the minutes left after the whole hours are removed, with the seconds
            // dropped: 2h 5m 30s gives hours 2 and minutes 5.
            val minutes = (duration - hours.toDuration(DurationUnit.HOURS)).inWholeMinutes

            val hoursStr = "${hours}h"
            val minutesStr = "${minutes}m"
            val total = "$hoursStr $minutesStr"

            val goalTime = SpannableStringBuilder(total)
            // For "2h 5m", hIndex is 1 and mIndex is 4. The digits contain no letters, so the
            // first 'h' and the first 'm' are the unit markers.
            val hIndex = total.indexOf(hoursStr.last())
            val mIndex = total.indexOf(minutesStr.last())

            goalTime.setSpan(RelativeSizeSpan(2f), 0, hIndex,0)
            // The span starts just after 'h', so it takes in the space as well as the minute
            // digits, and it ends before 'm'.
            goalTime.setSpan(RelativeSizeSpan(2f), hIndex + 1, mIndex ,0)
            goalTime
        } else {
            // Zero and negative durations also land here: 45m 30s gives "45", with no unit letter
            // and no span.
            SpannableStringBuilder(duration.inWholeMinutes.toString())
        }
    }
}
