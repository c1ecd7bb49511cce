/*
 * Wraps the consents sent in an update; UpdateConsentCall always sends exactly one.
 */
package com.intuit.turbotax.platform.network.service.consent.model

data class ConsentRequest(
    val consents: List<Consent>
)
