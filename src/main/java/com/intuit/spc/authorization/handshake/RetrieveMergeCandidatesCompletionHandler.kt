package com.intuit.spc.authorization.handshake

import com.intuit.spc.authorization.dto.AccountIdentifierGroup

/**
 * Callback for fetching merge candidates, with separate success and failure methods. On success
 * the identifier group may be null, so implementations must handle having no candidates.
 */
interface RetrieveMergeCandidatesCompletionHandler {

    /**
     * Called when the accounts that can be merged have been retrieved.
     *
     * @param  identifiers The additional accounts that are candidates for merging.
     */
    fun retrieveMergeCandidatesCompleted(identifiers: AccountIdentifierGroup?)

    /**
     * Called if the merge candidates request has failed for any reason.
     *
     * @param exception The error that caused the merge candidates request to fail
     */
    fun retrieveMergeCandidatesFailed(exception: Exception?)
}
