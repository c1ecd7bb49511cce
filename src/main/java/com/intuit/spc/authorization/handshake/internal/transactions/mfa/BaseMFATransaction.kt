/*
 * A stateless singleton that holds a ChallengeType enum of MFA challenge kinds.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.mfa

object BaseMFATransaction {
    enum class ChallengeType {
        TOTP,
        EMAIL,
        SMS,
        VOICE,
        PWD_RESET,
        SMS_OOW,
        PASSWORD,
        SELECT_ACCOUNT
    }
}
