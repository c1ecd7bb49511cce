/*
 * Serializable data holder for one authentication challenge choice. It carries the type, display
 * value, country, expected token format and grace period, plus optional nested challenges that
 * accompany it.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.dataobjects

import com.intuit.spc.authorization.handshake.internal.http.AuthChallenge
import java.io.Serializable

internal data class ChallengeOption(
    val type: AuthChallenge?          = null,
    val primary: Boolean = false,
    val value: String? = null,
    val country: String? = null,
    val tokenFormat: TokenFormat? = null,
    val gracePeriodMillis: Long = 0,

    val accompaniedChallenges: ArrayList<ChallengeOption>? = null
): Serializable {

    /**
     * Shape of the expected token; the mocks use numeric with min and max both 6 for a fixed
     * six-digit code.
     */
    internal data class TokenFormat(
        val type: String? = null, val minLength: Int = 0, val maxLength: Int = 0
    ): Serializable
}
