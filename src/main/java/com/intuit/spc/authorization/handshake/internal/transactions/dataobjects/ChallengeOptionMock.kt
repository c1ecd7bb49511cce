/*
 * Supplies sample ChallengeOption values for the SMS_OTP, SMS_OOW and IDENTITY_PROOFING challenge
 * types. Each value is built through a getter.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.dataobjects

import com.intuit.spc.authorization.handshake.internal.http.AuthChallenge

internal class ChallengeOptionMock {
    companion object {
        /**
         * A getter rather than a stored value, so each access builds a new ChallengeOption. Two
         * reads are equal by data-class equality but are not the same instance.
         */
        val mockSmsOtpChallenge: ChallengeOption
            get() = ChallengeOption(
                type = AuthChallenge.SMS_OTP,
                primary = false,
                value = "****123",
                tokenFormat = ChallengeOption.TokenFormat(
                    type = "numeric",
                    minLength = 6,
                    maxLength = 6
                )
            )

        /**
         * Same numeric six-digit token format as the SMS_OTP mock, but with no masked value.
         */
        val mockSmsOowChallenge: ChallengeOption
            get() = ChallengeOption(
                type = AuthChallenge.SMS_OOW,
                primary = false,
                tokenFormat = ChallengeOption.TokenFormat(
                    type = "numeric",
                    minLength = 6,
                    maxLength = 6
                )
            )

        /**
         * Only type and country are set; other fields keep their defaults, for example primary
         * false and gracePeriodMillis 0.
         */
        val mockIdpChallenge: ChallengeOption
            get() = ChallengeOption(
                type = AuthChallenge.IDENTITY_PROOFING,
                country = "USA"
            )
    }
}
