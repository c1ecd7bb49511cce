/*
 * Enumerates consent kinds, each carrying the raw string sent as consentType in consent requests.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

internal enum class ConsentType(val raw: String) {

    INTUIT_BRANDING("IntuitBranding"),
    MARKETING_PREFERENCES("marketing-preferences")

}
