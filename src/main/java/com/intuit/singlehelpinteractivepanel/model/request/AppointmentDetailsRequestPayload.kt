package com.intuit.singlehelpinteractivepanel.model.request

/**
 * Represents the request payload for fetching appointment details.
 *
 * @property variables The variables required for the query.
 * @property query The GraphQL query string.
 * @property operationName The name of the operation. Defaults to "GetAppointments".
 */
data class AppointmentDetailsRequestPayload(
    val variables: AppointmentDetailsRequestPayloadVariables,
    val query: String,
    val operationName: String = "GetAppointments"
)
