/*
 * Requests a post-auth confirmation code through the HTTP client. The reported code length is
 * wrapped in a voice or SMS confirmation type that also carries the masked destination. As a
 * Parcelable, the sender writes the destination and then the challenge type's name, and CREATOR
 * reads them back in that same order.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.sender

import android.os.Parcel
import android.os.Parcelable

import com.intuit.spc.authorization.AuthorizationClient
import com.intuit.spc.authorization.handshake.internal.http.requests.requestConfirmationCode
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction.ChallengeType
import com.intuit.spc.authorization.mfa.data.SMSConfirmationType
import com.intuit.spc.authorization.mfa.data.VoiceConfirmationType

/**
 * A [OneTimePasswordSender] that sends a post-auth challenge confirmation code.
 */
internal class ConfirmationSender(
    val destination: String,
    val challengeType: ChallengeType
) : OneTimePasswordSender {

    /**
     * Any challenge type other than VOICE, SMS included, yields an SMSConfirmationType, and the
     * one code length from the request fills both the type and the result.
     */
    override suspend fun sendOneTimePassword(authClient: AuthorizationClient): SendOneTimePasswordResult =
        authClient.httpClient
            .requestConfirmationCode(challengeType)
            .let { length ->
                (if (challengeType == ChallengeType.VOICE)
                    VoiceConfirmationType()
                else
                    SMSConfirmationType()
                    ).apply {
                    maskedDestination = destination
                    confirmationCodeLength = length
                }.let { type ->
                    SendOneTimePasswordResult(type, length)
                }
            }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfirmationSender> {
            override fun createFromParcel(source: Parcel) = ConfirmationSender(
                source.readString()!!,
                ChallengeType.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<ConfirmationSender>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(destination)
        dest.writeString(challengeType.name)
    }

}
