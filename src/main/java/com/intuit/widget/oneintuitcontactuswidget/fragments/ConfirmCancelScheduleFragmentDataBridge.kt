package com.intuit.widget.oneintuitcontactuswidget.fragments

/**
 * Supplies the cancel confirmation screen with the user's first name.
 */
interface ConfirmCancelScheduleFragmentDataBridge {
    fun getUserFirstNameOrEmptyString():String?
}
