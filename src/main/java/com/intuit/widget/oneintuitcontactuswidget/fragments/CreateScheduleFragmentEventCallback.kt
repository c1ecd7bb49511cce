/*
 * Events the scheduling screen reports: taps, screen-view and time-slot beacons, and back
 * navigation from IBackEventCallback.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import com.intuit.widget.oneintuitcontactuswidget.interfaces.IBackEventCallback

interface CreateScheduleFragmentEventCallback : IBackEventCallback {
    fun continueButtonTapped()
    fun termsOfServiceLinkTapped()
    fun beaconCreateScheduleScreenViewed()
    fun beaconChooseDifferentTimeSlotTapped()
    /**
     * CreateScheduleFragment passes an empty validationErrors string on success and the SMS switch
     * state as reminderType.
     */
    fun trackCustomBeacons(
        validationErrors: String,
        uiObjectDetail: String,
        action: String,
        objectContent: String,
        objectDetail: String,
        reminderType: Boolean
    )
}
