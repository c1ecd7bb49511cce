/*
 * Fetches identity-proofing questions for a user's personal details and address. It then copies
 * the network response into an IdentityProofingQuestionAnswerSet keyed by the response's session
 * id. Each network question becomes an answer object carrying its id and all of its choices, and
 * both are added in response order.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Address
import com.intuit.spc.authorization.handshake.internal.http.data.ius.UserPii
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet

internal suspend fun HttpClient.requestIdentityProofingQuestions(
        userPii: UserPii,
        address: Address,
        testIdentityProofingVendor: String? = null
): IdentityProofingQuestionAnswerSet {
    val call = accountsService.requestIdentityProofingQuestions(
            AccountsService.RequestIdentityProofingQuestionsRequest(userPii, address),
            if (testIdentityProofingVendor != null) "idp_vendor=$testIdentityProofingVendor" else null)
    val response = call.await()

    val questionSet = IdentityProofingQuestionAnswerSet(response.sessionId)

    for (networkQuestion in response.questionAndAnswersWrapper.questionAndAnswers) {
        val question = IdentityProofingQuestionAnswerSet.IdentityProofingQuestionAnswer(networkQuestion.questionText)
        // questionId is set after construction because the constructor takes only the question
        // text.
        question.questionId = networkQuestion.questionId

        for (networkChoice in networkQuestion.choicesWrapper.choices) {
            question.addChoice(IdentityProofingQuestionAnswerSet.IdentityProofingChoice(networkChoice.choiceId, networkChoice.choiceText))
        }

        questionSet.addQuestion(question)
    }

    return questionSet
}
