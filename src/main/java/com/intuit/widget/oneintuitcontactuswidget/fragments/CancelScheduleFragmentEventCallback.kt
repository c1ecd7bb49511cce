/*
 * Receives the cancel screen's view beacon and its two button taps.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

interface CancelScheduleFragmentEventCallback {
    fun beaconCancelScheduleScreenViewed()
    fun doNotCancelScheduleButtonTapped()
    fun continueCancelScheduleButtonTapped()
}
