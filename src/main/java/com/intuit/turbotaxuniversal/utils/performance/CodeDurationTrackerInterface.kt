/*
 * Contract for starting and stopping named timing markers, where the start can take an optional
 * date.
 */
package com.intuit.turbotaxuniversal.utils.performance

import java.util.Date

interface CodeDurationTrackerInterface {
    fun startMarker(eventName: String, date: Date? = null)
    fun stopMarker(eventName: String)
}
