/*
 * Contract for reporting events from the find-another-time screen: close and continue taps, a
 * schedule view tagged with its flow string, and each schedule choice with its selection type.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants

interface FindAnotherTimeFragmentEventCallback {
    fun closeButtonTapped()
    fun continueButtonTapped()
    fun appointmentScheduleViewed(flow: String)
    fun scheduleSelected(selectedValue: String, selectionType: AnalyticsConstants.ScheduleSelectionType)

}
