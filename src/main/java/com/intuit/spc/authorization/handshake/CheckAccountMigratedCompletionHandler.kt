package com.intuit.spc.authorization.handshake

/**
 * Callback for the account-migration check: either accountMigrated or checkAccountMigratedFailed
 * reports the outcome, and the exception passed may be null.
 */
interface CheckAccountMigratedCompletionHandler {

    /**
     * Called with whether the account has been migrated or not
     */
    fun accountMigrated(isMigrated: Boolean)

    /**
     * Called if the account migration request has failed for any reason.
     *
     * @param exception The error that caused the account migration request to fail
     */
    fun checkAccountMigratedFailed(exception: Exception?)
}
