/*
 * Runs a knowledge-based identity proofing challenge: it steps through a question set, stores the
 * chosen answers, opens a verifier session and sends the answers for verification. The question
 * set is assigned from outside. The index starts before the first question, so the first
 * getNextQuestion call moves it to question 0, and recordAnswer then writes to whichever question
 * is current. initializeVerifierWithCredential stores the verifier session ID and posts it. Under
 * the V2 API that ID must exist before verifyIdentityProofingAnswersAsync runs, or that call
 * throws inside its launched block instead of sending.
 */
package com.intuit.spc.authorization.ui.challenge.identityproofing

import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.Logger
import com.intuit.identity.SecurityCategory
import com.intuit.identity.feature.sio.exception.AccessDeniedException
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialAuthenticationProtocol.KNOWLEDGE_BASED_IDENTITY_PROOFING
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialInput
import com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialResult
import com.intuit.identity.feature.sio.http.graphql.models.common.Intent
import com.intuit.iip.common.LiveEvent
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.http.requests.verifyIdentityProofingAnswers
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel
import com.intuit.spc.authorization.ui.async.launchForAsyncResult

internal class IdentityProofingChallengeModel: CoroutineScopeViewModel() {
  /**
   * Stays null until a caller assigns it; while it is null, getNextQuestion returns null,
   * recordAnswer does nothing, and verification logs an error and returns.
   */
  var identityProofingQuestionAnswerSet: IdentityProofingQuestionAnswerSet? = null

  val currentQuestionIndex
    get() = currentQuestionIndex_

  // Set once the verifier session has been initialized; required by the V2 API.
  lateinit var verifierSessionId: String

  /**
   * Advances only while a later question exists. For example, with three questions the calls
   * return question 0, 1 and 2, then null with the index left at 2. An empty list gives null at
   * once, because -1 < -1 is false.
   */
  fun getNextQuestion(): IdentityProofingQuestionAnswerSet.IdentityProofingQuestionAnswer? {
    val identityProofingQuestionAnswerSet = identityProofingQuestionAnswerSet ?: return null
    var nextQuestion: IdentityProofingQuestionAnswerSet.IdentityProofingQuestionAnswer? = null
    if (currentQuestionIndex_ < identityProofingQuestionAnswerSet.questions.size - 1) {
      currentQuestionIndex_++
      nextQuestion = identityProofingQuestionAnswerSet.questions[currentQuestionIndex_]
    }

    return nextQuestion
  }

  /**
   * Decrements without a bound check. From index 2 it goes to 1, so recordAnswer then writes
   * question 1 and the following getNextQuestion returns question 2 again.
   */
  fun goToPreviousQuestion() {
    currentQuestionIndex_--
  }

  fun recordAnswer(answerChoiceId: List<String>) {
    // The safe calls guard only a missing set. The index must already point into the list, so
    // getNextQuestion has to run at least once before an answer can be recorded.
    identityProofingQuestionAnswerSet?.questions?.get(currentQuestionIndex_)?.answer = answerChoiceId
  }

  /**
   * -1 means no question has been handed out yet.
   */
  private var currentQuestionIndex_ = -1

  val verifyIdentityProofingAnswersEvent: LiveEvent<AsyncResult<VerifyIdentityProofingAnswersResult>> = LiveEvent()
  val initializeVerifierWithCredentialEvent: LiveEvent<AsyncResult<String>> = LiveEvent()

  /**
   * This function initializes the challenge by creating a knowledge based identity proofing
   * verifier session associated with the authentication session. The resulting verifier session ID
   * is stored and posted to [initializeVerifierWithCredentialEvent].
   *
   * @param identityClient The client to use for the authorization proofing service
   * @param optionId The ID of the option to initialize the verifier with.
   * @param useClientCredentials Whether the request is made with client credentials.
   */

  fun initializeVerifierWithCredential(
    identityClient: IdentityClient,
    optionId: String?,
    useClientCredentials: Boolean
  ) {
    // The value of the when expression below becomes the posted result, and anything thrown in
    // this block ends the launched work without setting verifierSessionId.
    launchForAsyncResult(initializeVerifierWithCredentialEvent) {
      // The intent's security category falls back to Orange when none is configured. The profiling
      // ID comes from the risk profiler's cached profile, or from a new profile if none is cached.
      val result = identityClient.sioFeature.initializeVerifierWithCredential(
        InitializeVerifierWithCredentialInput(
          intent = Intent(
            appGroup = identityClient.configuration.resolvedIntuitAppGroup.text,
            assetAlias = identityClient.configuration.assetAlias.value,
            securityCategory = identityClient.configuration.intendedSecurityCategory?.text
              ?: SecurityCategory.Orange.text,
            scopes = identityClient.authorizationClient.scopes,
            redirectUri = identityClient.authorizationClient.configurationUtilInternal.redirectUrl
          ),
          protocol = KNOWLEDGE_BASED_IDENTITY_PROOFING,
          optionId = optionId,
          profilingId = identityClient.authorizationClient.riskProfiler.getCachedOrDoProfile().sessionId,
          deviceId = identityClient.deviceIdentifier.identifier
        ),
        useClientCredentials
      )
      // All four success variants store the session ID and yield it. A missing authentication
      // session or a denied request becomes AccessDeniedException, and an expired option becomes
      // an authentication-failed error.
      when (result) {
        is InitializeVerifierWithCredentialResult.InitializeVerifierWithCredentialAuthenticationSessionNotFound -> throw AccessDeniedException(
          identityClient.context
        )

        is InitializeVerifierWithCredentialResult.InitializeVerifierWithCredentialExpiredOption -> {
          throw IntuitIdentityException(
            message = identityClient.context.getString(R.string.intuit_identity_authentication_failed),
          )
        }

        is InitializeVerifierWithCredentialResult.InitializeKnowledgeBasedIdentityProofingWithCredentialSuccess -> {
          verifierSessionId = result.verifierSessionId
          result.verifierSessionId
        }

        is InitializeVerifierWithCredentialResult.InitializeEmailOneTimePasswordWithCredentialSuccess -> {
          verifierSessionId = result.verifierSessionId
          result.verifierSessionId
        }

        is InitializeVerifierWithCredentialResult.InitializeVoiceCallOneTimePasswordWithCredentialSuccess -> {
          verifierSessionId = result.verifierSessionId
          result.verifierSessionId
        }

        is InitializeVerifierWithCredentialResult.InitializeTextMessageOneTimePasswordWithCredentialSuccess -> {
          verifierSessionId = result.verifierSessionId
          result.verifierSessionId
        }

        is InitializeVerifierWithCredentialResult.InitializeVerifierWithCredentialAccessDenied -> throw AccessDeniedException(
          identityClient.context,
          result.code
        )
      }
    }
  }


  /**
   * This function sends all the recorded IDProofing answers for verification and posts the
   * result to [verifyIdentityProofingAnswersEvent].
   */
  fun verifyIdentityProofingAnswersAsync(
    identityClient: IdentityClient
  ) {
    // Copying the property into a local lets the null check below smart-cast it, and keeps the
    // launched block on this set even if the property is reassigned later.
    val identityProofingQuestionAnswerSet = identityProofingQuestionAnswerSet

    if (identityProofingQuestionAnswerSet == null) {
      Logger.getInstance().logError("Trying to verify before getting a question and answer set!")
      return
    }

    launchForAsyncResult(verifyIdentityProofingAnswersEvent) {
      // The endpoint used depends on the configured identity service API version.
      when (identityClient.identityServiceAPIVersion)
      {
        IdentityConfiguration.IdentityServiceAPIVersion.V2 -> {
          // The isInitialized check on the lateinit turns a missing session ID into the SDK's
          // internal exception, which is thrown before the property is ever read.
          if (this@IdentityProofingChallengeModel::verifierSessionId.isInitialized.not()) {
            throw IntuitIdentityInternalException(
              UninitializedPropertyAccessException("verifierSessionId is not initialized")
            )
          }
          identityClient.idProofingService.verifyIdentityProofingAnswers(verifierSessionId, identityProofingQuestionAnswerSet)
        }
        // V1 and Default both send the answers through the authorization client's HTTP client and
        // don't use the verifier session ID.
        IdentityConfiguration.IdentityServiceAPIVersion.V1, IdentityConfiguration.IdentityServiceAPIVersion.Default -> {
          identityClient.authorizationClient.httpClientInternal.verifyIdentityProofingAnswers(
            identityProofingQuestionAnswerSet = identityProofingQuestionAnswerSet
          )
        }
      }
    }
  }
}
