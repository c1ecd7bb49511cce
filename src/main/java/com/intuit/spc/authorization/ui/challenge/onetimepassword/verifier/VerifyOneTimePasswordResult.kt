/*
 * Outcomes of verifying a one-time password: Passed may carry a follow-up AuthChallenge, and
 * RequiresEvaluation carries challenge options and a username.
 */
package com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier

import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption

sealed class VerifyOneTimePasswordResult {
    internal data class Passed(val challenge: AuthChallenge? = null) : VerifyOneTimePasswordResult()
    internal data class RequiresEvaluation(val ChallengeOptions: List<ChallengeOption>? = null, val username: String? = null) : VerifyOneTimePasswordResult()
}
