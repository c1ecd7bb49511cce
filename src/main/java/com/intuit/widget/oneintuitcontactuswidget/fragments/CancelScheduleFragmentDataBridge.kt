/*
 * Supplies nullable schedule details; CancelScheduleFragment reads only the date and time.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

interface CancelScheduleFragmentDataBridge {
    fun getFirstNameOnSchedule(): String?
    fun getPhoneNumberOnSchedule(): String?
    fun getDateAndTimeOnSchedule(): String?
}
