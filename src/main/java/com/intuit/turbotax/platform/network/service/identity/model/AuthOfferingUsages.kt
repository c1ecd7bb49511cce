/*
 * Wraps the list of offering usages, and the list itself may be null.
 */
package com.intuit.turbotax.platform.network.service.identity.model

data class AuthOfferingUsages(
    val authOfferingUsage: List<AuthOfferingUsage>?
    )
