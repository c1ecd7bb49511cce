/*
 * Checks that a verification response graded PENDING maps to RequiresEvaluation rather than a
 * pass. An interceptor answers every request with a canned 200 JSON body, and the service wraps an
 * OkHttpService built on that client. One question with one chosen answer is then submitted for
 * the session.
 */
package com.intuit.identity.feature.idproofing.http.okhttp

import android.content.ContextWrapper
import com.intuit.identity.error.ErrorHandler
import com.intuit.identity.http.okhttp.OkHttpService
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet
import com.intuit.spc.authorization.ui.challenge.identityproofing.VerifyIdentityProofingAnswersResult
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/** Knowledge-based identity proofing: the verifier's grade of the user's answers decides the result. */
class OkHttpIDProofingServiceTest {

    @Test
    fun answersGradedPendingHaveNotPassed() {
        // The interceptor never calls chain.proceed, so the base URL below is never contacted and
        // the grade in this body alone decides the result.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"grade":"PENDING","verifierToken":null,"questions":[]}""".toResponseBody("application/json".toMediaType()))
                .build()
        }.build()
        // The error handler hands back each exception as it is.
        val service = OkHttpIDProofingService(
            OkHttpService(ContextWrapper(null), client, "https://identity.api.authhub.example/", Json,
                object : ErrorHandler { override fun handleError(exception: Exception) = exception })
        )
        val answers = IdentityProofingQuestionAnswerSet("session-1").apply {
            addQuestion(IdentityProofingQuestionAnswerSet.IdentityProofingQuestionAnswer("Which street?", "q1", answer = listOf("c1")))
        }

        val result = runBlocking { service.verifyIdentityProofingAnswers("session-1", answers) }

        assertEquals(VerifyIdentityProofingAnswersResult.RequiresEvaluation, result)
    }
}
