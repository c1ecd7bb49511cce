package com.intuit.singlehelpinteractivepanel.model.response

/**
 * Data class representing the response containing appointment details.
 * @property data The appointment data, if available.
 */
data class AppointmentDetailsResponse(
    val data: AppointmentData?
)
