/*
 * Screenshare response status codes as compile-time string constants. CONSENT_DENIED and
 * INSUFFICIENT_PERMISSIONS differ only in their suffix.
 */
package com.intuit.smartlook.screenshare.enums

class ScreenshareResponseStatusCode {
    companion object {
        const val SUCCESS = "WSSRC-200-01"
        const val FALLBACK = "WSSRC-307-01"
        const val FAILURE = "WSSRC-500-01"
        const val CONSENT_DENIED = "WSSRC-403-01"
        const val INSUFFICIENT_PERMISSIONS = "WSSRC-403-02"
        const val UNAVAILABLE = "WSSRC-503-01"
    }

}
