/*
 * Describes an appointment whose string fields and meta are optional and default to null.
 */
package com.intuit.fullservice.data.network.models

/**
 * webRTCEnabled has no default, so every construction must pass it, even when all other fields are
 * left out.
 */
data class Appointment(
    val appointmentDate: String? = null,
    val caseNumber: String? = null,
    val createdDate: String? = null,
    val description: String? = null,
    val externalId: String? = null,
    val id: String? = null,
    val meta: Meta? = null,
    val queueName: String? = null,
    val slotId: String? = null,
    val status: String? = null,
    val type: String? = null,
    val webRTCEnabled: Boolean
)
