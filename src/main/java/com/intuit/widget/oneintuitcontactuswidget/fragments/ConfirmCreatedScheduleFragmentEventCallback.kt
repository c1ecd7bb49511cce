/*
 * Lists the events the schedule confirmation screen reports to its host: button taps, edit choices
 * and a screen-view tracking call.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

interface ConfirmCreatedScheduleFragmentEventCallback {
    fun okButtonTapped()
    fun closeConfirmCreatedScheduleButtonTapped()
    fun beaconTrackConfirmCreatedScheduleScreenViewed()
    fun addToCalendarButtonTapped()
    fun updatedPhoneNumberOnScheduleButtonTapped()
    fun updatedDateAndTimeOnScheduleButtonTapped()
    fun cancelAppointmentButtonTapped()
}
