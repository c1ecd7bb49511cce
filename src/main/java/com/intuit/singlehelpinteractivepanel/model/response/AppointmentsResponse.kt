package com.intuit.singlehelpinteractivepanel.model.response

/**
 * Data class representing a count of appointments and their list.
 * @property count The number of appointments, if any.
 * @property appointmentList The list of appointments, if any.
 */
data class AppointmentsResponse(
    val count: Int?,
    val appointmentList: List<Appointment>?
)
