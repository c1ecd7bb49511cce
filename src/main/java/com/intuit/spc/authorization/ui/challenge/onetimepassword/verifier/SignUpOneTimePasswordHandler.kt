/*
 * Runs a sign-up one-time-password flow for a phone number over SMS or voice call. requestCode
 * opens a verifier session through the SIO feature, stores the returned session id in this object,
 * and builds the send result from the server's code format. verifyCode and resendCode read that
 * stored id, so requestCode must succeed on the same instance first, or they throw
 * IntuitIdentityException. verifyCode also stores the resulting verifier token on the identity
 * client. The session id is not written to the Parcel, so a handler recreated from one has no
 * session and must request a code again.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier

import android.os.Parcelable
import com.intuit.identity.IdentityClient
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.SecurityCategory
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest
import com.intuit.identity.feature.sio.http.graphql.models.common.Intent
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction
import com.intuit.spc.authorization.mfa.data.SMSConfirmationType
import com.intuit.spc.authorization.mfa.data.VoiceConfirmationType
import com.intuit.spc.authorization.ui.challenge.onetimepassword.sender.SendOneTimePasswordResult
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
internal class SignUpOneTimePasswordHandler(private val phoneNumber: String): VerifySession, Parcelable {
    /**
     * Written only by requestCode, and it stays null until a success branch runs; a failed
     * initialization leaves any earlier id in place.
     */
    @IgnoredOnParcel
    private var verifierSessionId: String? = null

    /**
     * Picks the protocol and confirmation type for the challenge, opens a verifier session, and
     * returns the confirmation type with the code length. Any challenge type other than SMS or
     * VOICE throws IllegalArgumentException before any network call.
     */
    override suspend fun requestCode(identityClient: IdentityClient, challengeType: BaseMFATransaction.ChallengeType): SendOneTimePasswordResult {
        val authorizationClient = identityClient.authorizationClient

        // Default code length, replaced by the OTP format returned by the server when present
        var confirmationCodeLength = 6

        val (authenticationProtocol, confirmationCodeType) =
            when(challengeType) {
                BaseMFATransaction.ChallengeType.SMS -> {
                    Pair(
                        InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialAuthenticationProtocol.TEXT_MESSAGE_ONE_TIME_PASSWORD,
                        SMSConfirmationType())
                }
                BaseMFATransaction.ChallengeType.VOICE -> {
                    Pair(
                        InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialAuthenticationProtocol.VOICE_CALL_ONE_TIME_PASSWORD,
                        VoiceConfirmationType())
                }
                else -> throw IllegalArgumentException("Unsupported challenge type: $challengeType")
            }

        // If no intended security category is configured, the intent falls back to the Orange
        // category text.
        val intent = Intent(
            appGroup = identityClient.configuration.resolvedIntuitAppGroup.text,
            assetAlias = identityClient.configuration.assetAlias.value,
            securityCategory = identityClient.configuration.intendedSecurityCategory?.text ?: SecurityCategory.Orange.text,
            scopes = authorizationClient.scopes,
            redirectUri = authorizationClient.configurationUtilInternal.redirectUrl)

        // The risk profile's session id is sent as profilingId, and the device identifier is sent
        // as deviceId.
        val riskSessionId = authorizationClient.riskProfiler.getCachedOrDoProfile().sessionId
        val deviceIdentifier = identityClient.deviceIdentifier.identifier

        val initializeVerifierResult = identityClient.sioFeature.initializeVerifierWithCredential(
            input = InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialInput(
                intent = intent,
                protocol = authenticationProtocol,
                optionId = null,
                profilingId = riskSessionId,
                deviceId = deviceIdentifier
            ),
            useClientCredentials = false
        )

        // The text, voice and email successes each carry an OTP format, and its length replaces
        // the default, so a 6-character format gives 6 and an 8-character one gives 8. The
        // knowledge-based success only sets the session id and keeps the default of 6. Any other
        // result throws IntuitIdentityException, with the result's text in the message.
        when (initializeVerifierResult) {
            is InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult.InitializeTextMessageOneTimePasswordWithCredentialSuccess -> {
                verifierSessionId = initializeVerifierResult.verifierSessionId
                confirmationCodeLength = initializeVerifierResult.otpFormat.length
            }
            is InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult.InitializeVoiceCallOneTimePasswordWithCredentialSuccess -> {
                verifierSessionId = initializeVerifierResult.verifierSessionId
                confirmationCodeLength = initializeVerifierResult.otpFormat.length
            }
            is InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult.InitializeEmailOneTimePasswordWithCredentialSuccess -> {
                verifierSessionId = initializeVerifierResult.verifierSessionId
                confirmationCodeLength = initializeVerifierResult.otpFormat.length
            }
            is InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult.InitializeKnowledgeBasedIdentityProofingWithCredentialSuccess -> {
               this.verifierSessionId = initializeVerifierResult.verifierSessionId
            }
            else -> { throw IntuitIdentityException(message = "Unable to initialize session: $initializeVerifierResult") }
        }

        // The confirmation type gets the phone number and the final length before it is returned,
        // so both values in the result agree.
        confirmationCodeType.maskedDestination = phoneNumber
        confirmationCodeType.confirmationCodeLength = confirmationCodeLength

        return SendOneTimePasswordResult (
            confirmationCodeType, confirmationCodeLength
        )
    }

    /**
     * Checks the code against the session from requestCode by the text-message or voice-call
     * route, as the challenge type chooses. A null session id throws IntuitIdentityException, and
     * other challenge types throw IllegalArgumentException. The result is Passed on every path
     * that returns, so a rejected code can only surface as an exception from the factors feature.
     */
    override suspend fun verifyCode(identityClient: IdentityClient, oneTimePassword: String, challengeType: BaseMFATransaction.ChallengeType): VerifyOneTimePasswordResult {
        val verifierToken = when (challengeType) {
            BaseMFATransaction.ChallengeType.SMS -> {
                identityClient.factorsFeature.verifyTextMessageOneTimePassword(verifierSessionId ?: throw IntuitIdentityException(message = "requestCode must be called before submit"), oneTimePassword, false)
            }
            BaseMFATransaction.ChallengeType.VOICE -> {
                identityClient.factorsFeature.verifyVoiceCallOneTimePassword(verifierSessionId ?: throw IntuitIdentityException(message = "requestCode must be called before submit"), oneTimePassword, false)
            }
            else -> throw IllegalArgumentException("Unsupported challenge type: $challengeType")
        }
        // The verifier token from the check is kept on the identity client.
        identityClient.verifierToken = verifierToken

        return VerifyOneTimePasswordResult.Passed()
    }

    /**
     * Asks for the code to be sent again on the existing session, by the same channel as the
     * challenge type.
     */
    override suspend fun resendCode(identityClient: IdentityClient, challengeType: BaseMFATransaction.ChallengeType) {
        // The local val shadows the property, so the rest of the method uses a non-null value.
        val verifierSessionId = verifierSessionId ?: throw IntuitIdentityException(message = "requestCode must be called before resendCode")

        when(challengeType) {
            BaseMFATransaction.ChallengeType.SMS -> identityClient.factorsFeature.resendTextMessageOneTimePassword(verifierSessionId)
            BaseMFATransaction.ChallengeType.VOICE -> identityClient.factorsFeature.resendVoiceCallOneTimePassword(verifierSessionId)
            else -> throw IllegalArgumentException("Unsupported challenge type: $challengeType")
        }
        VerifyOneTimePasswordResult.Passed()
    }
}
