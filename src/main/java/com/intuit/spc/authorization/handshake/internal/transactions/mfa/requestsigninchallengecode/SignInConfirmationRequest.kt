/*
 * Builds an MFA request holding one challenge token in a list and an optional Android SMS hash,
 * clearing user id and channel type.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.mfa.requestsigninchallengecode

import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFARequest

internal class SignInConfirmationRequest(
        singleChallengeToken: ChallengeToken,
        val androidSmsHash: String?
) : BaseMFARequest() {
    // The single token is sent wrapped in a list
    val challengeToken: List<ChallengeToken> = listOf(singleChallengeToken)

    /**
     * Runs after the base class constructor, so these nulls override its values.
     */
    init {
        this.userId = null

        this.channelType = null
    }
}
