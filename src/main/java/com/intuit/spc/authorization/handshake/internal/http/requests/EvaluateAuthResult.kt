/*
 * Represents the outcome of an authentication evaluation as a parcelable sealed type: it either
 * passed, or it needs a challenge chosen from a list of options, and both outcomes carry the user
 * identifier info.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import android.os.Parcel
import android.os.Parcelable

import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.spc.authorization.handshake.internal.http.data.UserIdentifierInfo
import kotlinx.parcelize.Parcelize

internal const val POLICY_ACTION_RESULT_PASS = "PASS"

/**
 * Being sealed, a `when` over these results covers every case with Passed and ChallengeRequired
 * alone.
 */
sealed class EvaluateAuthResult : Parcelable {
    abstract val userIdentifierInfo: UserIdentifierInfo

    @Parcelize
    data class Passed(override val userIdentifierInfo: UserIdentifierInfo) : EvaluateAuthResult()

    @Parcelize
    data class ChallengeRequired(
        val challengeOptions: List<ChallengeOption>,
        override val userIdentifierInfo: UserIdentifierInfo
    ) : EvaluateAuthResult()
}
