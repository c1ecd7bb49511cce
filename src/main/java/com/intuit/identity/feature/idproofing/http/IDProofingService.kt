package com.intuit.identity.feature.idproofing.http

import com.intuit.identity.feature.idproofing.http.okhttp.OkHttpIDProofingService
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet
import com.intuit.spc.authorization.ui.challenge.identityproofing.VerifyIdentityProofingAnswersResult

/**
 * An interface defining service methods for ID Proofing.
 */
internal interface IDProofingService {
    /**
     * Obtain identity proofing questions to be posed to the user to verify identity.
     *
     * @param verifierSessionId Verifier session ID.
     * @param claimedPii Claimed PII of the user.
     * @return Identity proofing challenge set.
     */
    suspend fun requestIdentityProofingQuestions(
        verifierSessionId: String, claimedPii: OkHttpIDProofingService.ClaimedPii
    ): IdentityProofingQuestionAnswerSet

    /**
     * Verify the identity proofing answers.
     *
     * @param verifierSessionId Verifier session ID.
     * @param identityProofingQuestionAnswerSet Answers the user gave to the ID Proofing challenge set.
     * @return [VerifyIdentityProofingAnswersResult].
     */
    suspend fun verifyIdentityProofingAnswers(
        verifierSessionId: String, identityProofingQuestionAnswerSet: IdentityProofingQuestionAnswerSet
    ): VerifyIdentityProofingAnswersResult
}
