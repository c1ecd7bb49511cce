/*
 * Callback for a contact-info status check: success reports four flags for required email, phone,
 * phone-verification and full-name updates, plus contact values that may each be null; failure
 * passes a nullable exception.
 */
package com.intuit.spc.authorization.handshake

interface CheckContactInfoStatusCompletionHandler {
    fun onCheckContactInfoStatusCompleted(
        emailUpdateRequired: Boolean,
        phoneUpdateRequired: Boolean,
        phoneVerificationRequired: Boolean,
        fullNameUpdateRequired: Boolean,
        email: String?,
        username: String?,
        firstName: String?,
        lastName: String?,
        recoveryPhoneNumber: String?
    )

    fun onCheckContactInfoStatusFailed(exception: java.lang.Exception?)
}
