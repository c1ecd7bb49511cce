package com.intuit.singlehelpinteractivepanel.model.response

/**
 * Data class holding the appointments looked up by authentication ID and by realm ID together with authentication ID.
 * @property appointmentsByAuthId The appointments response for the authentication ID, if any.
 * @property appointmentsByRealmIdAndAuthId The appointments response for both realm ID and authentication ID, if any.
 */
data class Appointments(
    val appointmentsByAuthId: AppointmentsResponse?,
    val appointmentsByRealmIdAndAuthId: AppointmentsResponse?
)
