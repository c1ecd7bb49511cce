/*
 * Declares the suspending contract for checking and recording contact info status; both calls
 * report through ContactInfoStatusResult, so callers match on Success or Failure.
 */
package com.intuit.identity.feature.contactinfostatus.http

import com.intuit.identity.feature.contactinfostatus.ContactInfoStatusResult
import com.intuit.spc.authorization.handshake.internal.http.data.RecordContactInfoStatusAction

internal interface ContactInfoStatusService {

    suspend fun checkContactInfoStatus(): ContactInfoStatusResult

    /**
     * The contact values default to null, but every Required flag has no default, so each caller
     * must state every requirement even when it sends no value.
     */
    suspend fun recordContactInfoStatus(
        action: RecordContactInfoStatusAction,
        email: String? = null,
        username: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        phoneNumber: String? = null,

        password: String? = null,
        emailUpdateRequired: Boolean,
        usernameUpdateRequired: Boolean,
        fullNameUpdateRequired: Boolean,
        phoneUpdateRequired: Boolean,
        phoneValidationRequired: Boolean,
        passwordRequired: Boolean
    ): ContactInfoStatusResult
}
