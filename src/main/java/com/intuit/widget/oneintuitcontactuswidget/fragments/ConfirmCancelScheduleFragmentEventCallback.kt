package com.intuit.widget.oneintuitcontactuswidget.fragments

/**
 * Host hooks for the cancel confirmation: OK tap and viewed beacon.
 */
interface ConfirmCancelScheduleFragmentEventCallback {
    fun closeConfirmCancelScheduleButtonTapped()
    fun beaconConfirmCancelScheduleScreenViewed()
}
