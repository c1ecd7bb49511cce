/*
 * Outcome of a contact info status call: nullable response on success, or the caught exception.
 */
package com.intuit.identity.feature.contactinfostatus

internal sealed class ContactInfoStatusResult {
    data class Success(val checkContactInfoStatusResponse: CheckContactInfoStatusResponse?) : ContactInfoStatusResult()
    data class Failure(val exception: Exception) : ContactInfoStatusResult()
}
