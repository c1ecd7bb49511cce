/*
 * Runs the sign-in challenge code exchange. requestCode picks a confirmation entry type and sends
 * a code request tied to the stored challenge token value. verifyCode submits the entered code and
 * routes any exception through handleVerifyOneTimePasswordException. useClientCredentials goes to
 * both HTTP calls, and all four constructor values round-trip through a Parcel in one fixed order.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier

import android.os.Parcel
import android.os.Parcelable

import com.intuit.identity.IdentityClient
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.spc.authorization.handshake.internal.http.requests.requestSignInChallengeCode
import com.intuit.spc.authorization.handshake.internal.http.requests.verifySignInChallengeCode
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction.ChallengeType
import com.intuit.spc.authorization.mfa.data.ConfirmationCodeEntryType
import com.intuit.spc.authorization.mfa.data.getSingleConfirmationTypeFromChallengeOption
import com.intuit.spc.authorization.ui.challenge.onetimepassword.sender.SendOneTimePasswordResult
import com.intuit.spc.authorization.ui.challenge.onetimepassword.toMfaOption

import java.io.Serializable

/**
 * Verify session for legacy sign-in challenge codes.
 */
internal class LegacyVerifySession(
    private val challengeOption: ChallengeOption? = null,
    private val challengeTokenValue: String? = null,
    val useClientCredentials: Boolean,
    private val confirmationEntryType: ConfirmationCodeEntryType? = null
) : VerifySession {

    override suspend fun requestCode(identityClient: IdentityClient, challengeType: ChallengeType): SendOneTimePasswordResult {
        // The entry derived from challengeOption wins when it is a ConfirmationCodeEntryType;
        // otherwise, or when challengeOption is null, confirmationEntryType is used.
        val entry = challengeOption
            ?.let { getSingleConfirmationTypeFromChallengeOption(it, identityClient.authorizationClient.contextInternal) }
            ?.takeIf { confirmationCodeEntry ->
                confirmationCodeEntry is ConfirmationCodeEntryType
            } as? ConfirmationCodeEntryType ?: confirmationEntryType

        // entry!! throws when neither source yields an entry, so at least one must be usable. The
        // token pairs the entry's MFA option with the stored token value.
        val expectedLength = identityClient.authorizationClient.httpClientInternal.requestSignInChallengeCode(
            challengeToken = ChallengeToken(entry!!.toMfaOption(), challengeTokenValue),
            useClientCredentials = useClientCredentials
        )

        return SendOneTimePasswordResult(entry, expectedLength)
    }

    override suspend fun verifyCode(
        identityClient: IdentityClient,
        oneTimePassword: String,
        challengeType: ChallengeType
    ) = try {
        // The verify token carries the entered code as its value, and its type comes from
        // challengeType, not from the entry chosen in requestCode.
        identityClient.authorizationClient.httpClientInternal.verifySignInChallengeCode(
            challengeToken = ChallengeToken(
                type = challengeType.toMfaOption(),
                value = oneTimePassword
            ),
            useClientCredentials = useClientCredentials
        )
    } catch (e: Exception) {
        // Any exception from the call is handed to this handler, and the handler's return value
        // becomes verifyCode's result.
        handleVerifyOneTimePasswordException(
            e,
            identityClient,
            challengeType
        )
    }

    override suspend fun resendCode(identityClient: IdentityClient, challengeType: ChallengeType) {
        // Intentionally does nothing for this session type.
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 1 or 0 flag precedes the optional challengeOption so createFromParcel knows whether
        // option bytes follow.
        challengeOption?.also { challengeOption ->
            out.writeInt(1)
            challengeOption.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }

        // Then come the token value, useClientCredentials as 1 or 0, and the possibly null entry
        // type as a Serializable.
        out.writeString(challengeTokenValue)
        out.writeInt(if (useClientCredentials) 1 else 0)
        out.writeSerializable(confirmationEntryType as Serializable?)
    }

    class Creator : Parcelable.Creator<LegacyVerifySession> {
        override fun createFromParcel(parcel: Parcel): LegacyVerifySession {
            return LegacyVerifySession(
                challengeOption = if (parcel.readInt() == 0) {
                    null
                } else {
                    ChallengeOption.CREATOR.createFromParcel(parcel)
                },
                challengeTokenValue = parcel.readString(),
                useClientCredentials = parcel.readInt() != 0,
                confirmationEntryType = parcel.readSerializable() as ConfirmationCodeEntryType?
            )
        }

        override fun newArray(size: Int): Array<LegacyVerifySession?> = arrayOfNulls(size)
    }

    internal companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyVerifySession> = Creator()
    }
}
