/*
 * Sends a sign-in challenge code in two steps. It first gets an access token, either from a
 * client-credentials request or from secure data after checkAuthorization. It then turns the
 * callback-based requestSignInChallengeCodeAsync into a suspending call. The entry type is mapped
 * to an MfaOption to build the ChallengeToken, and the result pairs that same entry type with the
 * reported code length. Parcel writing and reading share one fixed order: the entry type as a
 * Serializable, then the token string, then the client-credentials flag as an int.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.sender

import android.os.Parcel
import android.os.Parcelable

import com.intuit.spc.authorization.AuthorizationClient
import com.intuit.spc.authorization.handshake.SignInChallengeCodeCompletionHandler
import com.intuit.spc.authorization.handshake.internal.http.requests.requestAccessTokenWithClientCredentials
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.MfaOption
import com.intuit.spc.authorization.mfa.data.ConfirmationCodeEntryType
import com.intuit.spc.authorization.mfa.data.ConfirmationType
import com.intuit.spc.authorization.mfa.data.EmailConfirmationType
import com.intuit.spc.authorization.mfa.data.SMSConfirmationType
import com.intuit.spc.authorization.mfa.data.SmsOowConfirmationType
import com.intuit.spc.authorization.mfa.data.VoiceConfirmationType

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [OneTimePasswordSender] that sends a sign-in challenge code.
 */
internal class SignInChallengeCodeSender(
    val confirmationCodeEntryType: ConfirmationCodeEntryType,
    val challengeTokenValue: String?,
    val useClientCredentials: Boolean,
) : OneTimePasswordSender {

    override suspend fun sendOneTimePassword(authClient: AuthorizationClient): SendOneTimePasswordResult {
        val accessToken = if (useClientCredentials)
            authClient.httpClient.requestAccessTokenWithClientCredentials().accessToken
        else {
            authClient.checkAuthorization()
            authClient.secureData.transactionBlocking { this.accessToken }
        }
        return suspendCancellableCoroutine { continuation ->
            authClient.requestSignInChallengeCodeAsync(
                ChallengeToken((confirmationCodeEntryType as ConfirmationType).toMfaOption(), challengeTokenValue),
                accessToken,
                object : SignInChallengeCodeCompletionHandler {
                    override fun signInChallengeCodeRequestCompleted(codeLength: Int) {
                        // A callback that arrives after the caller cancelled is dropped, since no
                        // cancellation handler is registered and the async request itself keeps
                        // running.
                        if (continuation.isCancelled)
                            return
                        continuation.resume(SendOneTimePasswordResult(confirmationCodeEntryType, codeLength))
                    }

                    override fun signInChallengeCodeRequestFailed(exception: Exception?) {
                        if (continuation.isCancelled)
                            return
                        // A null exception still fails the call with a generic Exception, so the
                        // caller always gets an error rather than a hang.
                        continuation.resumeWithException(exception ?: Exception("requestSignInChallengeCodeAsync failed with no result"))
                    }

                }
            )
        }
    }

    private fun ConfirmationType.toMfaOption() = when (this) {
        is SMSConfirmationType -> MfaOption.SMS_OTP
        is SmsOowConfirmationType -> MfaOption.SMS_OOW
        is EmailConfirmationType -> MfaOption.EMAIL_OTP
        is VoiceConfirmationType -> MfaOption.VOICE_OTP
        else -> throw Exception("Invalid OTP confirmation type")
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignInChallengeCodeSender> {
            override fun createFromParcel(source: Parcel) = SignInChallengeCodeSender(
                source.readSerializable() as ConfirmationCodeEntryType,
                source.readString(),
                source.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<SignInChallengeCodeSender>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(confirmationCodeEntryType)
        dest.writeString(challengeTokenValue)
        dest.writeInt(if (useClientCredentials) 1 else 0)
    }

}
