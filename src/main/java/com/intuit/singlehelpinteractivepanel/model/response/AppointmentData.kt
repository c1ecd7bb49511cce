package com.intuit.singlehelpinteractivepanel.model.response

/**
 * Data class representing the appointment data.
 *
 * @property appointments The appointments data, if available.
 */
data class AppointmentData(
    val appointments: Appointments?
)
