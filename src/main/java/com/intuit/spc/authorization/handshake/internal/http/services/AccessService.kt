/*
 * Declares the Retrofit endpoints for an OAuth2 code sign-in handshake, together with the Gson
 * request and response bodies each endpoint exchanges. Each method pairs a POST path with project
 * annotations. These annotations declare which challenge types, flow identifier, authorization and
 * risk profiling handling apply to the call; the handling itself lives outside this interface.
 * Most responses follow one shape: an action string, an optional list of challenge options and an
 * optional OAuth2 code response. The evaluate and verify responses expose an auth context ID,
 * which matches the intuit_auth_context_id header that the confirmation calls take.
 */
package com.intuit.spc.authorization.handshake.internal.http.services

import com.google.gson.annotations.SerializedName
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.spc.authorization.handshake.internal.http.AcceptedAuthChallenges
import com.intuit.spc.authorization.handshake.internal.http.AuthorizationRequired
import com.intuit.spc.authorization.handshake.internal.http.ErrorHandlingCall
import com.intuit.spc.authorization.handshake.internal.http.FlowIdentifierRequired
import com.intuit.spc.authorization.handshake.internal.http.GenerateFlowIdentifier
import com.intuit.spc.authorization.handshake.internal.http.GenerateFlowIdentifierIfRequired
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilingRequired
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilingRequiredWithTimeMeasurement
import com.intuit.spc.authorization.handshake.internal.http.data.ius.OAuth2CodeRequest
import com.intuit.spc.authorization.handshake.internal.http.data.ius.OAuth2CodeResponse
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Policy
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken

import java.net.URL

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface AccessService {
    /**
     * Sign-in declares twelve accepted challenge types, ranging from one-time codes to captcha and
     * care.
     */
    @AcceptedAuthChallenges(
        AuthChallenge.SMS_OTP,
        AuthChallenge.VOICE_OTP,
        AuthChallenge.EMAIL_OTP,
        AuthChallenge.IDENTITY_PROOFING,
        AuthChallenge.TIME_BASED_OTP,
        AuthChallenge.SMS_OOW,
        AuthChallenge.PASSWORD_RESET,
        AuthChallenge.USERNAME_RESET,
        AuthChallenge.POST_AUTH_CHALLENGES,
        AuthChallenge.CONSENT_7216_TY18,
        AuthChallenge.CAPTCHA,
        AuthChallenge.CARE
    )
    @GenerateFlowIdentifier
    @RiskProfilingRequired
    @POST("v2/oauth2codes/sign_in")
    fun signIn(
        @Body request: SignInRequest,
        @Header("Authorization") authorizationHeader: String,
        @Header("intuit_offering_info") offeringInfoHeader: String?
    ): ErrorHandlingCall<SignInResponse>

    /**
     * The oauth2CodeRequest key nests the same OAuth2CodeRequest type that the UAF, evaluate and
     * verify requests send.
     */
    data class SignInRequest(
        @SerializedName("username")
        val username: String,

        @SerializedName("password")
        val password: String,

        @SerializedName("namespaceId")
        val namespaceId: String?,

        @SerializedName("oauth2CodeRequest")
        val oAuth2CodeRequest: OAuth2CodeRequest
    )

    /**
     * The singular JSON key challenge holds a list, which is read into challenges. Both the code
     * response and the challenges may be absent. passwordResetRequired is a non-null Boolean, so a
     * missing key reads as false.
     */
    data class SignInResponse(
        @SerializedName("oauth2CodeResponse")
        val oAuth2CodeResponse: OAuth2CodeResponse?,

        @SerializedName("action")
        val action: String,

        @SerializedName("riskLevel")
        val riskLevel: String,

        @SerializedName("challenge")
        val challenges: List<ChallengeOption>?,

        @SerializedName("passwordResetRequired")
        val passwordResetRequired: Boolean
    )

    @AcceptedAuthChallenges(
        AuthChallenge.CAPTCHA
    )
    /**
     * This call passes HYDRATION_URL as the risk profiler calling context. Its path starts with a
     * slash, so Retrofit resolves it from the host root and drops any path part of the base URL,
     * whereas signIn's path is relative.
     */
    @AuthorizationRequired
    @RiskProfilingRequiredWithTimeMeasurement(riskProfilerCallingContext = RiskProfilerCallingContext.HYDRATION_URL)
    @POST("/v2/oauth2codes/hydration_url")
    fun getHydrationUrl(
        @Body request: GetHydrationUrlRequest
    ): ErrorHandlingCall<GetHydrationUrlResponse>

    /**
     * targetUrl is a java.net.URL, which Gson writes as its string form.
     */
    class GetHydrationUrlRequest(
        @SerializedName("targetUrl")
        val targetUrl: URL,
        @SerializedName("realmId")
        val realmId: String
    )

    /**
     * Gson parses the url string back into a java.net.URL, so the body must hold an absolute URL
     * with a protocol.
     */
    class GetHydrationUrlResponse(
        @SerializedName("url")
        val url: URL
    )

    @AcceptedAuthChallenges(
        AuthChallenge.CAPTCHA
    )
    /**
     * The operation query value is fixed inside the path string. As a result, finish and init send
     * the same UafAuthRequest body to one endpoint and differ only by finish_auth versus
     * init_auth.
     */
    @AuthorizationRequired
    @RiskProfilingRequired
    @POST("/v2/oauth2codes/uaf_auth?operation=finish_auth")
    fun uafAuthFinish(
        @Body request: UafAuthRequest
    ): ErrorHandlingCall<UafAuthFinishResponse>

    /**
     * Unlike UafAuthInitResponse, this response may also carry an OAuth2 code response, challenges
     * and a user.
     */
    class UafAuthFinishResponse(
        @SerializedName("oauth2CodeResponse")
        val oAuth2CodeResponse: OAuth2CodeResponse?,

        @SerializedName("action")
        val action: String,

        @SerializedName("challenge")
        val challenges: List<ChallengeOption>?,

        @SerializedName("version")
        val version: String,

        @SerializedName("message")
        val message: String,

        @SerializedName("user")
        val user: User?
    ) {
        // Both fields are nullable, so an absent usernameAutogenerated stays null rather than
        // reading as false.
        class User(
            @SerializedName("username")
            val username: String?,

            @SerializedName("usernameAutogenerated")
            val isUsernameAutogenerated: Boolean?
        )
    }

    /**
     * Init lists no accepted challenges, whereas finish accepts captcha.
     */
    @AuthorizationRequired
    @RiskProfilingRequired
    @POST("/v2/oauth2codes/uaf_auth?operation=init_auth")
    fun uafAuthInit(
        @Body request: UafAuthRequest
    ): ErrorHandlingCall<UafAuthInitResponse>

    /**
     * The username key carries userIdPseudonym rather than a plain username. policy and message
     * are passed through as given.
     */
    class UafAuthRequest(
        @SerializedName("username")
        val userIdPseudonym: String,

        @SerializedName("oauth2CodeRequest")
        val oAuth2CodeRequest: OAuth2CodeRequest,

        @SerializedName("policy")
        val policy: String,

        @SerializedName("message")
        val message: String
    ) {
        // version and vendor are declared in the class body rather than the constructor, so every
        // instance holds these fixed values. Gson serializes them alongside the constructor
        // fields.
        @SerializedName("version")
        val version: String = "intuit_uaf_1.0"

        @SerializedName("vendor")
        val vendor: String = "nnl"
    }

    /**
     * Its version and message keys match the ones the UAF request body sends.
     */
    class UafAuthInitResponse(
        @SerializedName("version")
        val version: String,

        @SerializedName("message")
        val message: String
    )

    /**
     * evaluateAuth accepts the most challenge types of any method, eighteen in all. These include
     * the collect-recovery, select-account and knowledge-based challenges that no other method
     * lists.
     */
    @AcceptedAuthChallenges(
        AuthChallenge.SMS_OTP,
        AuthChallenge.VOICE_OTP,
        AuthChallenge.EMAIL_OTP,
        AuthChallenge.TIME_BASED_OTP,
        AuthChallenge.PASSWORD,
        AuthChallenge.PASSWORD_RESET,
        AuthChallenge.COLLECT_PASSWORD,
        AuthChallenge.COLLECT_RECOVERY_EMAIL,
        AuthChallenge.COLLECT_RECOVERY_PHONE,
        AuthChallenge.COLLECT_CONFIRM_RECOVERY_PHONE,
        AuthChallenge.COLLECT_RECOVERY_EMAIL_OR_PHONE,
        AuthChallenge.POST_AUTH_CHALLENGES,
        AuthChallenge.CONSENT_7216_TY18,
        AuthChallenge.USERNAME_RESET,
        AuthChallenge.SELECT_ACCOUNT,
        AuthChallenge.AR_OOW_KBA,
        AuthChallenge.CAPTCHA,
        AuthChallenge.CARE
    )
    /**
     * authContextId defaults to null, and Retrofit omits a header whose value is null. A call made
     * without the argument therefore sends no intuit_auth_context_id.
     */
    @GenerateFlowIdentifierIfRequired
    @RiskProfilingRequired
    @POST("v2/oauth2codes/evaluate_auth")
    fun evaluateAuth(
        @Body request: EvaluateAuthRequest,
        @Header("Authorization") authorizationHeader: String,
        @Header("intuit_auth_context_id") authContextId: String? = null
    ): ErrorHandlingCall<EvaluateAuthResponse>

    /**
     * targetAal is a nullable String here, so Gson writes it as a JSON string.
     * CheckAuthComplianceRequest, by contrast, sends targetAAL as a number.
     */
    class EvaluateAuthRequest(
        @SerializedName("targetAAL")
        val targetAal: String?,

        @SerializedName("policies")
        val policies: List<Policy>?,

        @SerializedName("oauth2CodeRequest")
        val oAuth2CodeRequest: OAuth2CodeRequest
    )

    /**
     * attributes arrive as a list of key and value pairs rather than a JSON object, so finding a
     * key means scanning the list.
     */
    class EvaluateAuthResponse(
        @SerializedName("action")
        val action: String,

        @SerializedName("authContextId")
        val authContextId: String?,

        @SerializedName("oauth2CodeResponse")
        val oAuth2CodeResponse: OAuth2CodeResponse?,

        @SerializedName("challenge")
        val challenges: List<ChallengeOption>?,

        @SerializedName("attributes")
        val attributes: List<EvaluateAuthAttribute>?
    )

    class EvaluateAuthAttribute(
        @SerializedName("key")
        val key: String,

        @SerializedName("value")
        val value: String
    )

    /**
     * This call requires both authorization and a flow identifier, and it declares no accepted
     * challenge types.
     */
    @AuthorizationRequired
    @FlowIdentifierRequired
    @RiskProfilingRequired
    @POST("v2/oauth2codes/send_sign_in_confirmation")
    fun requestSignInChallengeCode(
        @Body request: RequestSignInChallengeCodeRequest,
        @Header("intuit_auth_context_id") authContextId: String? = null
    ): ErrorHandlingCall<RequestSignInChallengeCodeResponse>

    /**
     * The token list goes under the singular key challengeToken. smsHash is sent as androidSmsHash
     * and may be null.
     */
    data class RequestSignInChallengeCodeRequest(
        @SerializedName("challengeToken")
        val challengeTokens: List<ChallengeToken>,

        @SerializedName("androidSmsHash")
        val smsHash: String?
    )

    /**
     * codeSize is read into codeLength, a non-null Int that reads as 0 when the key is absent.
     */
    data class RequestSignInChallengeCodeResponse(
        @SerializedName("codeSize")
        val codeLength: Int
    )

    @AcceptedAuthChallenges(
        AuthChallenge.POST_AUTH_CHALLENGES,
        AuthChallenge.CONSENT_7216_TY18,
        AuthChallenge.PASSWORD_RESET,
        AuthChallenge.USERNAME_RESET
    )
    /**
     * This call keeps the same authorization, flow identifier and risk profiling annotations as
     * the request call. It also accepts four follow-on challenge types.
     */
    @AuthorizationRequired
    @FlowIdentifierRequired
    @RiskProfilingRequired
    @POST("v2/oauth2codes/verify_sign_in_confirmation")
    fun verifySignInChallengeCode(
        @Body request: VerifySignInChallengeCodeRequest,
        @Header("intuit_auth_context_id") authContextId: String? = null
    ): ErrorHandlingCall<VerifySignInChallengeCodeResponse>

    /**
     * This request reuses the challengeToken key of the send request and adds an OAuth2 code
     * request.
     */
    data class VerifySignInChallengeCodeRequest(
        @SerializedName("challengeToken")
        val challengeTokens: List<ChallengeToken>,

        @SerializedName("oauth2CodeRequest")
        val oAuth2CodeRequest: OAuth2CodeRequest
    )

    /**
     * Both fields are nullable. authContextId shares its name with the header that the
     * confirmation calls take.
     */
    data class VerifySignInChallengeCodeResponse(
        @SerializedName("oauth2CodeResponse")
        val oAuth2CodeResponse: OAuth2CodeResponse?,

        @SerializedName("authContextId")
        val authContextId: String?
    )

    @POST("v1/policies/verify_auth")
    @AuthorizationRequired
    @RiskProfilingRequired
    fun checkAuthCompliance(
        @Body request: CheckAuthComplianceRequest
    ): ErrorHandlingCall<CheckAuthComplianceResponse>

    /**
     * targetAAL is a nullable Int here, and policies must be non-null, unlike in
     * EvaluateAuthRequest.
     */
    class CheckAuthComplianceRequest(
        @SerializedName("targetAAL")
        val targetAal: Int?,

        @SerializedName("policies")
        val policies: List<Policy>
    )

    /**
     * isCompliant is a non-null Boolean, so a missing compliant key reads as false.
     */
    class CheckAuthComplianceResponse(
        @SerializedName("compliant")
        val isCompliant: Boolean
    )
}
