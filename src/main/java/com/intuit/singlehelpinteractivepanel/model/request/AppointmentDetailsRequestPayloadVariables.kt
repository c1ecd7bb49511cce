package com.intuit.singlehelpinteractivepanel.model.request

/**
 * Data class that represents the variables required for fetching appointment details.
 *
 * @property authId The authentication ID used to identify the user.
 * @property realmId The optional realm ID associated with the authentication context, defaults to null.
 */
data class AppointmentDetailsRequestPayloadVariables(
    val authId: String,
    val realmId: String? = null
)
