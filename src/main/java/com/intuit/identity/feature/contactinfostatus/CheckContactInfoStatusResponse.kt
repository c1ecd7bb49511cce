/*
 * Serializable data of a contact info status check: seven flags marking which email, phone, name
 * or security details need action, plus an optional user.
 */
package com.intuit.identity.feature.contactinfostatus

import com.intuit.spc.authorization.handshake.internal.http.data.ius.User
import kotlinx.serialization.Serializable

@Serializable
internal data class CheckContactInfoStatusResponse(
    val emailUpdateRequired: Boolean,
    val emailConfirmationRequired: Boolean,
    val emailResponseRequired: Boolean,
    val phoneUpdateRequired: Boolean,
    val phoneConfirmationRequired: Boolean,
    val fullNameUpdateRequired: Boolean,
    val securityContentRequired: Boolean,
    val user: User?,
) {

}
