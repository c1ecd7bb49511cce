package com.intuit.singlehelpinteractivepanel.model.response

/**
 * Represents an appointment with an identifier and a scheduled date and time.
 *
 * @property id The unique identifier of the appointment.
 * @property scheduledDateTime The date and time the appointment is scheduled for.
 */
data class Appointment(
    val id: String?,
    val scheduledDateTime: String?
)
