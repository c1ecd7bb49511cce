/*
 * Events the update-phone screen reports: attached, valid update tapped, and back tapped.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

interface UpdatePhoneNumberOnScheduleFragmentEventCallback {
    fun updatePhoneNumberOnScheduleScreenViewed()
    fun updatePhoneNumberButtonTapped()
    fun cancelOnUpdatePhoneNumberButtonTapped()
}
