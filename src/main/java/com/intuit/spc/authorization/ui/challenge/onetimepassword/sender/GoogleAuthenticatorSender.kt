/*
 * Handles an authenticator-app one-time-password challenge. No code is sent, so requesting a code
 * only returns the entry type and code length, and resending does nothing. Verification is passed
 * to a legacy or GraphQL verify session, chosen from the client's identity service API version.
 * The Creator must read fields in the order writeToParcel writes them: confirmation type,
 * credentials flag, then challenge option.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.sender

import android.os.Parcel
import android.os.Parcelable
import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration.IdentityServiceAPIVersion
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction.ChallengeType
import com.intuit.spc.authorization.mfa.data.GoogleAuthenticatorConfirmationType
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.GraphQLVerifySession
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.LegacyVerifySession
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifySession

internal class GoogleAuthenticatorSender(
    private val confirmationType: GoogleAuthenticatorConfirmationType,
    val useClientCredentials: Boolean,
    val challengeOption: ChallengeOption,
) : VerifySession {
    /**
     * Makes no network call; the result is built only from the confirmation type and its code
     * length.
     */
    override suspend fun requestCode(
        identityClient: IdentityClient,
        challengeType: ChallengeType,
    ) = SendOneTimePasswordResult(confirmationType, confirmationType.confirmationCodeLength)

    override suspend fun verifyCode(identityClient: IdentityClient, oneTimePassword: String, challengeType: ChallengeType) =
        when (identityClient.identityServiceAPIVersion) {
            IdentityServiceAPIVersion.V1,
            IdentityServiceAPIVersion.Default,
            -> LegacyVerifySession(useClientCredentials = useClientCredentials)

            IdentityServiceAPIVersion.V2 -> GraphQLVerifySession(challengeOption, useClientCredentials)
        }.verifyCode(identityClient, oneTimePassword, challengeType)

    /**
     * Returns without making any request, so a resend has no effect for this challenge.
     */
    override suspend fun resendCode(identityClient: IdentityClient, challengeType: ChallengeType) {}

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(confirmationType)
            // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as
            // true.
            writeInt(if (useClientCredentials) 1 else 0)
            challengeOption.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<GoogleAuthenticatorSender> {
        override fun createFromParcel(parcel: Parcel) = GoogleAuthenticatorSender(
            parcel.readSerializable() as GoogleAuthenticatorConfirmationType,
            parcel.readInt() != 0,
            ChallengeOption.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<GoogleAuthenticatorSender?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleAuthenticatorSender> = Creator()
    }
}
