/*
 * Groups error logging codes as compile-time string constants; each value is an upper-case code
 * apart from its camel-case name, so renaming a constant leaves the logged code unchanged.
 */
package com.intuit.widget.oneintuitcontactuswidget.constants

object ErrorLoggingConstants {
    const val unableToAddToCalendar = "UNABLE_TO_ADD_EVENT_TO_CALENDAR"
    const val errorFetchingChannels = "FAILED_TO_FETCH_AVAILABLE_CHANNELS"
    const val failedFetchConnection = "FAILED_TO_FETCH_CONNECTION"
    const val failedCancelConnection = "FAILED_TO_CANCEL_CONNECTION"
    const val failedCreateConnection = "FAILED_TO_CREATE_CONNECTION"
    const val failedUpdateConnection = "FAILED_TO_UPDATE_CONNECTION"
    const val noConnectionSlotsFound = "NO_CONNECTION_SLOTS_AVAILABLE"
}
