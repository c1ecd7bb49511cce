/*
 * Runs a one-time-password challenge against a GraphQL backend in two calls. requestCode
 * initializes a verifier for the resolved protocol, keeps the returned verifier session id, and
 * reports the entry type and code length. verifyCode then uses that stored id to check SMS, email
 * or voice codes, and copies the resulting token onto the client. TOTP skips the session and signs
 * in directly, so requestCode must come first only for the other types. Parceling keeps the
 * constructor values but not the session id or token, so a restored instance must request a code
 * again before verifying a non-TOTP code.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier

import android.os.Parcel
import android.os.Parcelable
import com.intuit.identity.IdentityClient
import com.intuit.identity.SecurityCategory
import com.intuit.identity.feature.sio.exception.AccessDeniedException
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult.InitializeEmailOneTimePasswordWithCredentialSuccess
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult.InitializeKnowledgeBasedIdentityProofingWithCredentialSuccess
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult.InitializeTextMessageOneTimePasswordWithCredentialSuccess
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult.InitializeVerifierWithCredentialAccessDenied
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult.InitializeVerifierWithCredentialAuthenticationSessionNotFound
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult.InitializeVerifierWithCredentialExpiredOption
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult.InitializeVoiceCallOneTimePasswordWithCredentialSuccess
import com.intuit.identity.feature.sio.http.graphql.models.common.Intent
import com.intuit.identity.feature.sio.http.graphql.models.toAuthenticationProtocol
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction
import com.intuit.spc.authorization.mfa.data.ConfirmationCodeEntryType
import com.intuit.spc.authorization.mfa.data.getSingleConfirmationTypeFromChallengeOption
import com.intuit.spc.authorization.ui.challenge.onetimepassword.sender.SendOneTimePasswordResult

/**
 * The class to manage the communication with GraphQL server to verify the OTP.
 *
 * @property challengeOption The selected challengeOption.
 * @param useClientCredentials Indicates whether use client credential for graphQL mutation
 * @param confirmationEntryType The confirmationType if the [challengeOption] is null.
 */
internal class GraphQLVerifySession(
    private val challengeOption: ChallengeOption? = null,
    val useClientCredentials: Boolean = false,
    val confirmationEntryType: ConfirmationCodeEntryType? = null,
    ): VerifySession, Parcelable {

    /**
     * Null until requestCode gets a text, email or voice success; verifyCode refuses non-TOTP
     * verification while it is null.
     */
    var verifierSessionId: String? = null
    /**
     * Holds the token from the latest SMS, email or voice verification; the TOTP path leaves it
     * untouched.
     */
    var verifierToken: String? = null

    /**
     * initializes and requests the OTP.
     */
    override suspend fun requestCode(identityClient: IdentityClient, challengeType: BaseMFATransaction.ChallengeType): SendOneTimePasswordResult {
        // Stays 6 when the result does not set it, as in the knowledge-based branch and the
        // fallthrough else branch.
        var digits = 6
        // A type derived from challengeOption wins; if there is no option or the derived value is
        // not a ConfirmationCodeEntryType, the constructor's confirmationEntryType is used
        // instead.
        val confirmationEntryType = challengeOption?.let {
            getSingleConfirmationTypeFromChallengeOption(it, identityClient.authorizationClient.contextInternal)
        } as? ConfirmationCodeEntryType ?: this.confirmationEntryType
        // The security category falls back to Orange when the configuration sets none.
        val intent = Intent(
            identityClient.configuration.resolvedIntuitAppGroup.text,
            identityClient.configuration.assetAlias.value,
            identityClient.configuration.intendedSecurityCategory?.text ?: SecurityCategory.Orange.text,
            identityClient.authorizationClient.scopes,
            identityClient.authorizationClient.configurationUtilInternal.redirectUrl
        )
        // Requires that the option or the constructor supplies an entry type; if both are null,
        // the !! throws before any request is sent.
        val authProtocol = confirmationEntryType!!.challengeType.toAuthenticationProtocol()
        // optionId is null when no challengeOption was given; the credential mode is passed
        // through unchanged.
        val result = identityClient.sioFeature.initializeVerifierWithCredential(
            input = InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialInput(
                intent = intent,
                protocol = authProtocol,
                optionId = challengeOption?.optionID,
                profilingId = identityClient.authorizationClient.riskProfiler.getCachedOrDoProfile().sessionId,
                deviceId = identityClient.deviceIdentifier.identifier
            ),
            useClientCredentials = useClientCredentials
        )
        when (result) {
            is InitializeTextMessageOneTimePasswordWithCredentialSuccess -> {
                // The code length is the length of the returned format string, so a format string
                // of 8 characters makes the screen expect 8 digits.
                digits = result.otpFormat.length
                verifierSessionId = result.verifierSessionId
            }
            is InitializeEmailOneTimePasswordWithCredentialSuccess -> {
                digits = result.otpFormat.length
                verifierSessionId = result.verifierSessionId
            }
            is InitializeKnowledgeBasedIdentityProofingWithCredentialSuccess -> {
                // The verifier session of knowledge-based proofing is not kept.
                result.verifierSessionId
            }
            is InitializeVoiceCallOneTimePasswordWithCredentialSuccess -> {
                digits = result.otpFormat.length
                verifierSessionId = result.verifierSessionId
            }
            is InitializeVerifierWithCredentialAccessDenied -> {
                // Thrown directly, not wrapped as VerifyOneTimePasswordException.
                throw AccessDeniedException(identityClient.context)
            }
            is InitializeVerifierWithCredentialAuthenticationSessionNotFound -> {
                // Carries only a title and no follow-up action, so the user is not sent back to
                // sign in.
                throw VerifyOneTimePasswordException(
                    identityClient.authorizationClient.contextInternal.getString(
                        R.string.intuit_identity_mfa_error_alert_dialog_title
                    ),
                    VerifyOneTimePasswordErrorAction.NONE,
                    null,
                    null
                )
            }
            is InitializeVerifierWithCredentialExpiredOption -> {
                // Unlike the session-not-found case, this one asks the user to sign in again and
                // adds a message.
                throw VerifyOneTimePasswordException(
                    title = identityClient.context.getString(R.string.intuit_identity_mfa_error_alert_dialog_title),
                    errorAction = VerifyOneTimePasswordErrorAction.SIGN_IN_AGAIN,
                    message = identityClient.context.getString(R.string.intuit_identity_authentication_failed)
                )
            }
            else -> {}
        }
        // Returns the resolved entry type, which may differ from the field, together with the
        // digit count.
        return SendOneTimePasswordResult(confirmationEntryType, digits)
    }

    /**
     * sends the OTP for verification.
     */
    override suspend fun verifyCode(
        identityClient: IdentityClient,
        oneTimePassword: String,
        challengeType: BaseMFATransaction.ChallengeType
    ): VerifyOneTimePasswordResult {
        try {
            val requestCodeFirst = R.string.intuit_identity_mfa_error_alert_dialog_title
            val errorActionForMissingVerifierSessionOnlyRequired = VerifyOneTimePasswordErrorAction.NONE
            // Only TOTP may verify without a prior requestCode. This exception is caught below and
            // passed to the handler like any other failure.
            if (verifierSessionId == null && challengeType != BaseMFATransaction.ChallengeType.TOTP)
                throw VerifyOneTimePasswordException(
                    identityClient.authorizationClient.contextInternal.getString(requestCodeFirst),
                    errorActionForMissingVerifierSessionOnlyRequired,
                    null,
                    null
                )
            // Assigned only in the TOTP branch; the other branches report their outcome through
            // verifierToken.
            val result: VerifyOneTimePasswordResult

            when (challengeType) {
                // Both SMS types verify through the text-message endpoint. The guard above ensures
                // verifierSessionId is non-null when any of the three factor branches is reached.
                BaseMFATransaction.ChallengeType.SMS,
                BaseMFATransaction.ChallengeType.SMS_OOW -> {
                    verifierToken = identityClient.factorsFeature.verifyTextMessageOneTimePassword(
                        verifierSessionId = verifierSessionId!!,
                        otp = oneTimePassword, useClientCredentials = useClientCredentials
                    )
                }

                // Same pattern as SMS, using the email endpoint.
                BaseMFATransaction.ChallengeType.EMAIL -> {
                    verifierToken = identityClient.factorsFeature.verifyEmailOneTimePassword(
                        verifierSessionId = verifierSessionId!!,
                        otp = oneTimePassword, useClientCredentials = useClientCredentials
                    )
                }

                // Same pattern as SMS, using the voice-call endpoint.
                BaseMFATransaction.ChallengeType.VOICE -> {
                    verifierToken = identityClient.factorsFeature.verifyVoiceCallOneTimePassword(
                        verifierSessionId = verifierSessionId!!,
                        otp = oneTimePassword, useClientCredentials = useClientCredentials
                    )
                }
                // TOTP returns early, so identityClient.verifierToken is not changed. A Passed
                // result is rebuilt to carry the challenge option's type; every other result is
                // returned as it came.
                BaseMFATransaction.ChallengeType.TOTP -> {
                    result = identityClient.signInWithTimeBasedOneTimePassword(
                        timeBasedOneTimePassword = oneTimePassword,
                        optionId = challengeOption?.optionID,
                        useClientCredentials = useClientCredentials
                    )
                    return if (result is VerifyOneTimePasswordResult.Passed){
                        VerifyOneTimePasswordResult.Passed(challengeOption?.type)
                    }else {
                        result
                    }
                }
                else -> {}
            }
            // Publishes the new token on the client so code outside this class can read it after
            // verification passes.
            identityClient.verifierToken = verifierToken
            return VerifyOneTimePasswordResult.Passed()
        }catch (exception: Exception){
            // Any Exception from the guard, the factor calls or sign-in is turned into a result
            // here instead of propagating.
            return handleVerifyOneTimePasswordException(exception, identityClient, challengeType)
        }
    }

    /**
     * Does nothing for this session type.
     */
    override suspend fun resendCode(identityClient: IdentityClient, challengeType: BaseMFATransaction.ChallengeType) {
    }

    /**
     * Describes no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Layout: an int presence flag (1 or 0), then the option's own parcel data only when the flag
     * is 1, then useClientCredentials as an int, then the entry type as a Serializable. Nothing
     * else is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        challengeOption ?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (useClientCredentials) 1 else 0)
        parcel.writeSerializable(confirmationEntryType)
    }

    class Creator : Parcelable.Creator<GraphQLVerifySession> {
        /**
         * Reads back in exactly the order writeToParcel wrote, so any change to one must be
         * matched in the other. The presence flag decides whether the option's data follows.
         */
        override fun createFromParcel(parcel: Parcel): GraphQLVerifySession {
            return GraphQLVerifySession(
                if (parcel.readInt() == 0) null else ChallengeOption.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readSerializable() as ConfirmationCodeEntryType?
            )
        }

        /**
         * Every slot of the returned array is null.
         */
        override fun newArray(size: Int): Array<GraphQLVerifySession?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GraphQLVerifySession> = Creator()
    }
}
