package com.intuit.spc.authorization.ui.challenge.identityproofing

/**
 * The result of verifying identity proofing answers.
 */
internal sealed class VerifyIdentityProofingAnswersResult {
    /**
     * This is the result-state when the answers to the identity proofing questions require further evaluation.
     */
    object RequiresEvaluation: VerifyIdentityProofingAnswersResult()

    /**
     * This is the result-state when the answers to the identity proofing questions passed.
     */
    data class Passed(val verifierToken: String? = null): VerifyIdentityProofingAnswersResult()
}
