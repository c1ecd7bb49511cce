/*
 * Models the outcome of an authentication step as a parcelable sealed type: either challenge
 * options the user must still answer, or a pass that carries user identifier info.
 */
package com.intuit.identity.feature.sio.http

import android.os.Parcelable
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.spc.authorization.handshake.internal.http.data.UserIdentifierInfo
import kotlinx.parcelize.Parcelize

sealed class AuthResult : Parcelable {
    abstract val userIdentifierInfo: UserIdentifierInfo?

    @Parcelize
    data class ChallengeRequired(
        val challengeOptions: List<ChallengeOption>,
        override val userIdentifierInfo: UserIdentifierInfo? = null
    ) : AuthResult()

    /**
     * Unlike ChallengeRequired, identifier info here cannot be null.
     */
    @Parcelize
    data class Passed(override val userIdentifierInfo: UserIdentifierInfo) : AuthResult()
}
