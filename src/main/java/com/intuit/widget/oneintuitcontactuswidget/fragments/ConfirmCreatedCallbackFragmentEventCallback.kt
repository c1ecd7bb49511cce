/*
 * Created-callback hooks; okButtonTapped defaults to doing nothing, so implementers need only the
 * beacon.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

interface ConfirmCreatedCallbackFragmentEventCallback {
    fun beaconConfirmCallbackScreenViewed()
    fun okButtonTapped(){}
}
