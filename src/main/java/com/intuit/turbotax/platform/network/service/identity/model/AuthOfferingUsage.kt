/*
 * Pairs an offering id with its previous access date, which may be null.
 */
package com.intuit.turbotax.platform.network.service.identity.model

data class AuthOfferingUsage(
    val offeringId: String,
    val previousAccessDate: Long?
)
