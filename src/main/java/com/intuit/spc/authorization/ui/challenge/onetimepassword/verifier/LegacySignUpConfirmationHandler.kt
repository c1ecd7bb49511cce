/*
 * Drives the sign-up confirmation code exchange for one fixed destination. requestCode asks the
 * HTTP client to send a code, then wraps the returned code length in an SMS or voice confirmation
 * type. verifyCode submits the entered code, and resendCode repeats the request. Only the
 * destination is parcelled, and CREATOR rebuilds the handler from it.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier

import android.os.Parcel
import android.os.Parcelable

import com.intuit.identity.IdentityClient
import com.intuit.spc.authorization.handshake.internal.http.requests.requestConfirmationCode
import com.intuit.spc.authorization.handshake.internal.http.requests.verifyConfirmationCode
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction.ChallengeType
import com.intuit.spc.authorization.mfa.data.SMSConfirmationType
import com.intuit.spc.authorization.mfa.data.VoiceConfirmationType
import com.intuit.spc.authorization.ui.challenge.onetimepassword.sender.SendOneTimePasswordResult

/**
 * Verify session for the legacy sign-up confirmation code flow.
 */
internal class LegacySignUpConfirmationHandler(val destination: String) : VerifySession {

    override suspend fun requestCode(
        identityClient: IdentityClient,
        challengeType: ChallengeType
    ): SendOneTimePasswordResult {
        // The server call returns the expected code length, which is used both on the confirmation
        // type and in the result.
        val expectedLength = identityClient.authorizationClient.httpClientInternal.requestConfirmationCode(challengeType)

        // Only VOICE selects the voice type, and every other challenge type falls back to SMS.
        val confirmationType = if (challengeType == ChallengeType.VOICE) {
            VoiceConfirmationType()
        } else {
            SMSConfirmationType()
        }

        confirmationType.maskedDestination = destination
        confirmationType.confirmationCodeLength = expectedLength

        return SendOneTimePasswordResult(confirmationType, expectedLength)
    }

    override suspend fun verifyCode(
        identityClient: IdentityClient,
        oneTimePassword: String,
        challengeType: ChallengeType
    ): VerifyOneTimePasswordResult {
        // Nothing is caught here, so a failed verification propagates to the caller as an
        // exception, and reaching the return means the call completed.
        identityClient.authorizationClient.httpClientInternal.verifyConfirmationCode(oneTimePassword, challengeType)

        return VerifyOneTimePasswordResult.Passed()
    }

    override suspend fun resendCode(identityClient: IdentityClient, challengeType: ChallengeType) {
        // Resend reuses the full request path and discards the confirmation type and length it
        // builds.
        requestCode(identityClient, challengeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the destination is written, so createFromParcel must read exactly one string, and
        // its !! throws if that string reads back as null.
        out.writeString(destination)
    }

    class Creator : Parcelable.Creator<LegacySignUpConfirmationHandler> {
        override fun createFromParcel(parcel: Parcel): LegacySignUpConfirmationHandler {
            return LegacySignUpConfirmationHandler(
                destination = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LegacySignUpConfirmationHandler?> = arrayOfNulls(size)
    }

    internal companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacySignUpConfirmationHandler> = Creator()
    }
}
