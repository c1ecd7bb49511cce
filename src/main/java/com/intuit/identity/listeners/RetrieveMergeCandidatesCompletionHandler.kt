/*
 * Callback pair for retrieving merge candidates. Success delivers an AccountIdentifierGroup and
 * failure delivers the exception, and the interface is visible only inside its module.
 */
package com.intuit.identity.listeners

import com.intuit.identity.account.AccountIdentifierGroup

internal interface RetrieveMergeCandidatesCompletionHandler {
    /**
     * prompt completion for on retrieveMergeCandidates
     */
    fun retrieveMergeCandidatesCompleted(identifiers: AccountIdentifierGroup)


    /**
     * prompt failure
     */
    fun retrieveMergeCandidatesFailed(exception: Exception)
}
