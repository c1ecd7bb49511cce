/*
 * Callback for a best-account lookup: a suggested email (which may be null) or an exception.
 */
package com.intuit.spc.authorization.handshake

interface BestAccountLookupCompletionHandler {
    fun bestAccountLookupCompleted(suggestedEmail: String?)

    fun bestAccountLookupFailed(exception: Exception?)
}
