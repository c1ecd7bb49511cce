/*
 * Describes one consent as the service returns it. Its dates are Long values, and errorMessage is
 * the only field that may be null.
 */
package com.intuit.turbotax.platform.network.service.consent.model

data class ConsentData(
    val ownerId: String,
    val ownerType: String,
    val consentType: String,
    val applicationId: String,
    val originatingApplicationId: String,
    val purpose: String,
    val resource: String,
    val consented: Boolean,
    val consentId: String,
    val startDate: Long,
    val endDate: Long,
    val modifiedDate: Long,
    val lastModifiedBy: String,
    val errorMessage: String?
)
