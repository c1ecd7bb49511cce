/*
 * Holds one consent as it is sent to the service, with dates kept as strings.
 */
package com.intuit.turbotax.platform.network.service.consent.model

data class Consent(
    val applicationId: String,
    val startDate: String,
    val consentType: String,
    val resource: String,
    val ownerId: String,
    val purpose: String,
    val endDate: String,
    val consented: Boolean,
    val ownerType: String
)
