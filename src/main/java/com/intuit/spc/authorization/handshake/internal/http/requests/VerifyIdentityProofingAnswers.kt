/*
 * Submits a user's identity proofing answers and, on success, exchanges the returned authorization
 * code for tokens that are then stored. The answer set is first converted to the service's request
 * format. A response header decides whether the result still requires evaluation, and that flag
 * goes into both token storage and the returned result. Service errors are rethrown with a message
 * chosen by error type.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.identity.Logger
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.ius.OAuth2CodeRequest
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet
import com.intuit.spc.authorization.ui.challenge.identityproofing.VerifyIdentityProofingAnswersResult

/**
 * A null clientId on the auth provider throws before any request is sent. Tokens are requested and
 * stored before either result is returned, so both Passed and RequiresEvaluation mean new tokens
 * are already in place.
 */
internal suspend fun HttpClient.verifyIdentityProofingAnswers(
    identityProofingQuestionAnswerSet: IdentityProofingQuestionAnswerSet
): VerifyIdentityProofingAnswersResult {
    // Set only inside the header callback given to await and read after it. It stays false when
    // the header is missing or holds any value other than "true" in some letter case.
    var requiresEvaluation = false
    try {
        with(
            accountsService.verifyIdentityProofingAnswers(
                request = AccountsService.VerifyIdentityProofingAnswersRequest(
                    encryptedSessionId = identityProofingQuestionAnswerSet.encryptedSessionId,
                    oAuth2CodeRequest = OAuth2CodeRequest(
                        clientId = authProvider.clientId!!,
                        scopes = authProvider.scopes
                    ),
                    outOfWalletQuestionAnswers = transformQuestionSet(identityProofingQuestionAnswerSet)
                )
            ).await { headers ->
                // The server flags answers that still need an evaluation through this header.
                if (headers["intuit_requires_evaluation"].equals("true", ignoreCase = true)) {
                    requiresEvaluation = true
                }
            }
        ) {
            // Runs with the awaited response as receiver. A null authorization code does not skip
            // the token request; a substitute value is sent instead.
            requestAccessTokenWithAuthorizationCode(oAuth2CodeResponse.authorizationCode ?: "")
        }.let { response ->
            authProvider.storeAccessAndRefreshTokens(response, requiresEvaluation)
            return if (requiresEvaluation) VerifyIdentityProofingAnswersResult.RequiresEvaluation else VerifyIdentityProofingAnswersResult.Passed()
        }
    } catch (e: IUSServiceException) {

        // The function has no return after the try, so rethrowWithMessage cannot return normally,
        // and every service error leaves as a thrown exception carrying the chosen message.
        e.rethrowWithMessage(
            message = when (e.errorType) {
                // Maximum-limit and user-denied errors share one localized message, internal
                // service errors get another, and every other type keeps the exception's own
                // message.
                IdentityServerException.IdentityServerErrorType.IDP_MAX_LIMIT_EXCEEDED,
                IdentityServerException.IdentityServerErrorType.IDP_USER_DENIED -> {
                    context.getString(R.string.intuit_identity_mfa_sms_oow_carrier_data_mismatched)
                }
                IdentityServerException.IdentityServerErrorType.SERVICE_INTERNAL_ERROR -> {
                    context.getString(R.string.intuit_identity_mfa_sms_oow_device_identity_data_failure)
                }
                else -> e.message
            }
        )

    }
}

/**
 * Builds the request's question list in input order. Null questions are dropped. Questions with a
 * null id, null text or no answer are logged but still sent, and only the first answer is kept.
 */
private fun transformQuestionSet(
    identityProofingQuestionAnswerSet: IdentityProofingQuestionAnswerSet
): AccountsService.QuestionAndAnswersWrapper = AccountsService.QuestionAndAnswersWrapper(
    ArrayList<AccountsService.QuestionAndAnswers>().apply {
        identityProofingQuestionAnswerSet.questions.forEach { question ->
            if (question != null) {
                if (question.questionId == null) {
                    Logger.getInstance().logError("Null questionId for the following question: $question")
                }
                if (question.questionText == null) {
                    Logger.getInstance().logError("Null questionText for the following question: $question")
                }
                // An empty answer list is logged and sent as a null answer. Only the first answer
                // is sent.
                if (question.answer.isEmpty()) {
                    Logger.getInstance().logError("Null answer for the following question: $question")
                }
                add(

                    AccountsService.QuestionAndAnswers(
                        questionId = question.questionId,
                        questionText = question.questionText,
                        answer = question.answer.firstOrNull(),
                        choicesWrapper = AccountsService.ChoicesWrapper(
                            ArrayList<AccountsService.Choice>().apply {
                                // Each choice keeps its id, its text and its original position.
                                question.choices.forEach { details ->
                                    add(
                                        AccountsService.Choice(
                                            choiceId = details.id,
                                            choiceText = details.text
                                        )
                                    )
                                }
                            }
                        )
                    )
                )
            }
        }
    }
)
