/*
 * Callback reporting whether an account is available, or the exception, possibly null, that ended
 * the check.
 */
package com.intuit.spc.authorization.handshake

interface CheckAccountAvailabilityCompletionHandler {
    fun onCheckAccountAvailabilitySuccess(isAvailable: Boolean)

    fun onCheckAccountAvailabilityFailed(exception: Exception?)
}
