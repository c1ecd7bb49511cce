/*
 * Translates a handshake MFA challenge type into the protocol value that an initialize-verifier
 * request carries. The when expression handles five challenge types. Any other value reaches the
 * else branch and throws a plain Exception, so callers must pass only the types listed here.
 */
@file:JvmName("InitializeVerifierWithCredentialRequestKt")

package com.intuit.identity.feature.sio.http.graphql.models

import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction.ChallengeType

fun BaseMFATransaction.ChallengeType.toAuthenticationProtocol(): InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialAuthenticationProtocol =
    when (this) {
        // EMAIL, SMS and VOICE each map to a matching one-time-password protocol.
        ChallengeType.EMAIL -> InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialAuthenticationProtocol.EMAIL_ONE_TIME_PASSWORD
        ChallengeType.SMS -> InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialAuthenticationProtocol.TEXT_MESSAGE_ONE_TIME_PASSWORD
        ChallengeType.VOICE -> InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialAuthenticationProtocol.VOICE_CALL_ONE_TIME_PASSWORD
        // SMS_OOW and PASSWORD map to identity-proofing protocols rather than to one-time
        // passwords.
        ChallengeType.SMS_OOW -> InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialAuthenticationProtocol.TEXT_MESSAGE_IDENTITY_PROOFING
        ChallengeType.PASSWORD -> InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialAuthenticationProtocol.KNOWLEDGE_BASED_IDENTITY_PROOFING
        else -> throw Exception("Invalid OTP challenge type")
    }
