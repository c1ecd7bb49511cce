/*
 * Converts a chosen lock duration into seconds and stores it as the transaction's FIDO lock
 * duration.
 */
package com.intuit.spc.authorization.handshake.internal

import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction

/**
 * Sets the FIDO lock duration based on the lock duration type provided.
 */
internal class LockDurationSetter(
    private val lockDuration: AuthorizationClientInternal.LockDuration,
    private val clientInternal: AuthorizationClientInternal
) : (SecureDataTransaction) -> Unit {

    override fun invoke(transactionAsync: SecureDataTransaction) {
        // Declared without a value; every branch of the exhaustive when below assigns it.
        val fidoLockDurationSeconds: Int?
        when (lockDuration) {
            // The client's maximum is in minutes, so a maximum of 30 gives 1800 seconds.
            AuthorizationClientInternal.LockDuration.INFREQUENTLY -> fidoLockDurationSeconds = clientInternal.maxLockDurationMinutesInternal * 60
            AuthorizationClientInternal.LockDuration.IMMEDIATE -> fidoLockDurationSeconds = 0
            // The fixed choices take their seconds straight from the enum constant.
            AuthorizationClientInternal.LockDuration.TWO_MINUTES,
            AuthorizationClientInternal.LockDuration.FIFTEEN_MINUTES,
            AuthorizationClientInternal.LockDuration.ONE_HOUR,
            AuthorizationClientInternal.LockDuration.ONE_WEEK -> fidoLockDurationSeconds = lockDuration.seconds
        }

        transactionAsync.fidoLockDurationSeconds = fidoLockDurationSeconds
    }
}
