/*
 * Builds a user-facing lockout message from an optional unlock time and throws it as an
 * IntuitIdentityException while the object is being constructed.
 */
package com.intuit.identity.feature.sio.exception

import android.content.Context

import com.intuit.identity.IntuitIdentityException
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.helper.ExceptionUtility

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class DigitalIdentityLockedException(
    lockedUntil: Instant?,
    context: Context
) : IntuitIdentityException() {

    init {
        val description = when (lockedUntil) {
            null -> {
                context.getString(R.string.intuit_identity_account_locked_out)
            }
            else -> {
                // Seconds remaining come from whole epoch seconds: locked until 1000 with now at
                // 880 gives 120, and a past lockedUntil gives a negative count.
                val now = Clock.System.now()

                ExceptionUtility.generateAccountLockoutErrorDescription(
                    context = context,
                    lockoutDurationInSeconds = lockedUntil.epochSeconds - now.epochSeconds
                )
            }
        }

        throw IntuitIdentityException(
            message = description
        )
    }
}
