/*
 * Runs knowledge-based identity proofing over an OkHttpService, first posting claimed personal
 * data with a verifier session id to get questions, then posting the chosen answers back for a
 * grade. Both calls build a post request and add client authorization, a required flow identifier,
 * a risk-profiler context and a metric name before executing it with a response serializer and the
 * shared IDProofingServiceErrorResponse serializer. The returned questions become an
 * IdentityProofingQuestionAnswerSet tied to the session id, and once answers are filled in, that
 * same set is mapped back into wire Answer objects for verification.
 */
package com.intuit.identity.feature.idproofing.http.okhttp

import com.intuit.identity.feature.idproofing.http.IDProofingService
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType
import com.intuit.identity.http.okhttp.OkHttpService
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet
import com.intuit.spc.authorization.ui.challenge.identityproofing.VerifyIdentityProofingAnswersResult
import kotlinx.serialization.Serializable

/**
 * Holds no state beyond httpService, so the two calls are linked only by the verifier session id
 * the caller passes to each.
 */
internal class OkHttpIDProofingService(
    private val httpService: OkHttpService
) : IDProofingService {

    @Serializable
    data class ClaimedPii(
        val firstName: String,
        val lastName: String,
        val dateOfBirth: String,
        val governmentIdentifier: GovernmentIdentifier,
        val address: IdPAddress,
    )

    /**
     * choiceId is a list so one answer can carry several choice ids when the question's answerType
     * is MULTIPLE.
     */
    @Serializable
    data class Answer(
        val questionId: String?,
        val choiceId: List<String?>,
    )

    @Serializable
    data class IdentityProofingQuestionSetRequest(
        val verifierSessionId: String,
        val claimedPii: ClaimedPii
    )

    @Serializable
    data class IdentityProofingAnswersVerificationRequest(
        val verifierSessionId: String,
        val answers: List<Answer>
    )

    @Serializable
    data class GovernmentIdentifier(
        val identifier: String,
        val type: SignInOption.SignInOptionGovernmentIdType
    )

    @Serializable
    data class IdPAddress(
        val addressLine1: String,
        val cityOrLocality: String,
        val stateOrProvince: String,
        val country: String,
        val postalCode: String
    )

    @Serializable
    data class IdentityProofingQuestionSetResponse(
        val questions: List<Question>
    )

    /**
     * A null id is copied unchanged into the answer set and sent back as a null questionId when
     * answers are verified.
     */
    @Serializable
    data class Question(
        val id: String?,
        val answerType: AnswerType,
        val text: String,
        val hint: String?,
        val choices: List<Choice>,
    )

    @Serializable
    data class Choice(
        val id: String,
        val text: String
    )

    @Serializable
    enum class AnswerType {
        SINGLE, MULTIPLE
    }

    @Serializable
    enum class Grade {
        PASSED, PENDING
    }

    /**
     * Only grade and verifierToken are read by verifyIdentityProofingAnswers; the nullable
     * questions list is decoded but ignored.
     */
    @Serializable
    data class IdentityProofingAnswersVerificationResponse(
        val grade: Grade,

        val verifierToken: String?,

        val questions: List<Question>?
    )

    override suspend fun requestIdentityProofingQuestions(
        verifierSessionId: String,
        claimedPii: ClaimedPii
    ): IdentityProofingQuestionAnswerSet {
        /**
         * The type argument is the request body type, while the decoded response type comes from
         * the first serializer passed to execute.
         */
        return httpService.post<IdentityProofingQuestionSetRequest>(
            endpoint = "v1/verifier/generate-questions/knowledge-based-proofing",
            body = IdentityProofingQuestionSetRequest(verifierSessionId, claimedPii)
        ).authorization(AuthorizationCredentialType.Client).flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
            .riskProfile(RiskProfilerCallingContext.ID_PROOFING_GENERATE_QUESTIONS).broadcastMetric("IDProofingGenerateQuestions")
            .execute(IdentityProofingQuestionSetResponse.serializer(), IDProofingServiceErrorResponse.serializer())
            .body
            .run {
                // The set keeps the session id so the later verify call can be made against the
                // same session.
                val questionAnswerSet = IdentityProofingQuestionAnswerSet(verifierSessionId)
                // Questions are added in response order; an empty list yields a set with no
                // questions.
                questions.forEach { question ->
                    val answer = IdentityProofingQuestionAnswerSet.IdentityProofingQuestionAnswer(question.text).apply {
                        answerType = question.answerType
                        questionId = question.id
                        question.choices.forEach { choice ->
                            addChoice(
                                IdentityProofingQuestionAnswerSet.IdentityProofingChoice(
                                    choice.id,
                                    choice.text
                                )
                            )
                        }
                    }
                    questionAnswerSet.addQuestion(answer)
                }
                questionAnswerSet
            }
    }

    override suspend fun verifyIdentityProofingAnswers(
        verifierSessionId: String,
        identityProofingQuestionAnswerSet: IdentityProofingQuestionAnswerSet
    ): VerifyIdentityProofingAnswersResult {
        val request = IdentityProofingAnswersVerificationRequest(
            verifierSessionId,
            identityProofingQuestionAnswerSet.questions.map {
                // Every entry in the set must be non-null and have its answer filled in before
                // this call, or !! throws NullPointerException before any request is sent.
                Answer(it?.questionId, it?.answer!!)
            }
        )
        return httpService.post<IdentityProofingAnswersVerificationRequest>(
            endpoint = "v1/verifier/verify/knowledge-based-proofing",
            body = request
        ).authorization(AuthorizationCredentialType.Client).flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
            .riskProfile(RiskProfilerCallingContext.ID_PROOFING_VERIFY_ANSWERS).broadcastMetric("IDProofingVerifyAnswers")
            .execute(IdentityProofingAnswersVerificationResponse.serializer(), IDProofingServiceErrorResponse.serializer())
            .body
            .run {
                // A PENDING grade has not passed and needs further evaluation; any follow-up
                // questions in the response are not read here, and verifierToken may be null.
                if (grade == Grade.PENDING) VerifyIdentityProofingAnswersResult.RequiresEvaluation
                else VerifyIdentityProofingAnswersResult.Passed(
                    verifierToken = this.verifierToken,
                )
            }
    }
}
