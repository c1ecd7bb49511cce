package com.intuit.spc.authorization.handshake.internal.http.services

import com.google.gson.annotations.SerializedName
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.spc.authorization.dto.MergeCandidateIdentifier
import com.intuit.spc.authorization.handshake.internal.http.AcceptedAuthChallenges
import com.intuit.spc.authorization.handshake.internal.http.AuthorizationRequired
import com.intuit.spc.authorization.handshake.internal.http.ErrorHandlingCall
import com.intuit.spc.authorization.handshake.internal.http.FlowIdentifierRequired
import com.intuit.spc.authorization.handshake.internal.http.GenerateFlowIdentifier
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilingRequired
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Address
import com.intuit.spc.authorization.handshake.internal.http.data.ius.OAuth2CodeRequest
import com.intuit.spc.authorization.handshake.internal.http.data.ius.OAuth2CodeResponse
import com.intuit.spc.authorization.handshake.internal.http.data.ius.User
import com.intuit.spc.authorization.handshake.internal.http.data.ius.UserExtInfo
import com.intuit.spc.authorization.handshake.internal.http.data.ius.UserPii
import com.intuit.spc.authorization.handshake.internal.http.responses.validate.EmailStatusType
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * A definition of the REST APIs which comprise the accounts service interface.
 */
internal interface AccountsService {

    /**
     * Look up the best account for a username.
     * @param authorizationHeader A [String] value for the authorization header.
     * @param offeringId A string providing identification for the intuit service offering using.
     * @param request A [BestAccountLookupRequest] object representing the parameters for the request.
     * @return A wrapped result containing [BestAccountLookupResponse].
     */
    @RiskProfilingRequired
    @POST("v1/users/me/select_accounts")
    fun bestAccountLookup(@Header("Authorization") authorizationHeader: String,
                          @Header("intuit_offeringid") offeringId: String,
                          @Body request: BestAccountLookupRequest): ErrorHandlingCall<BestAccountLookupResponse>

    /**
     * Check if email address is available for use.
     *
     * @param email A string email address to be validated.
     */
    @RiskProfilingRequired
    @AcceptedAuthChallenges(AuthChallenge.CAPTCHA)
    @GET("v1/users?fields=none")
    fun checkAccountAvailabilityForEmailAddress(
        @Header("Authorization") authorizationHeader: String,
        @Query("email") email: String
    ) : ErrorHandlingCall<Unit>

    /**
     * Check if phone number is available for use.
     *
     * @param phoneNumber A string phone number to be validated.
     */
    @RiskProfilingRequired
    @AcceptedAuthChallenges(AuthChallenge.CAPTCHA)
    @GET("v1/users?fields=none")
    fun checkAccountAvailabilityForPhoneNumber(
            @Header("Authorization") authorizationHeader: String,
            @Query("phone") phoneNumber: String
    ) : ErrorHandlingCall<Unit>

    /**
     * Retrieve current contact info status.
     *
     * @param request A [CheckContactInfoStatusRequest] object representing the parameters for the request.
     * @return A wrapped result containing [CheckContactInfoStatusResponse].
     */
    @AuthorizationRequired
    @POST("v1/users/me/check_contact_info_status")
    fun checkContactInfoStatus(@Body request: CheckContactInfoStatusRequest = CheckContactInfoStatusRequest()): ErrorHandlingCall<CheckContactInfoStatusResponse>

    /**
     * Check if username is available for use.
     *
     * @param username A string username to be validated.
     */
    @AuthorizationRequired
    @RiskProfilingRequired
    @AcceptedAuthChallenges(AuthChallenge.CAPTCHA)
    @GET("v1/users/me?fields=none")
    fun checkUsernameAvailability(@Query("username") username: String) : ErrorHandlingCall<Unit>

    /**
     * Determine preferred type of sign in.
     *
     * @param request A [PreferredSignInRequest] object representing the parameters for the request.
     * @return A wrapped result containing [PreferredSignInResponse].
     */
    @RiskProfilingRequired
    @AcceptedAuthChallenges(AuthChallenge.CAPTCHA)
    @POST("/v1/users/preferred_signin")
    fun preferredSignIn(@Body request: PreferredSignInRequest, @Header("Authorization") clientAuthorization: String, @Header("intuit_offeringid") offeringIdHeader: String): ErrorHandlingCall<PreferredSignInResponse>

    /**
     * Record contact info status.
     *
     * @param request A [RecordContactInfoStatusRequest] object representing the parameters for the request.
     */
    @AuthorizationRequired
    @POST("v1/users/me/record_contact_info_status")
    fun recordContactInfoStatus(@Body request: RecordContactInfoStatusRequest): ErrorHandlingCall<Unit>

    /**
     * Request a new confirmation code.
     *
     * @param request A [RequestConfirmationCodeRequest] object representing the parameters for the request.
     * @return A wrapped result containing [RequestConfirmationCodeResponse].
     */
    @AuthorizationRequired
    @RiskProfilingRequired
    @FlowIdentifierRequired
    @POST("v2/users/confirmations")
    fun requestConfirmationCode(@Body request: RequestConfirmationCodeRequest): ErrorHandlingCall<RequestConfirmationCodeResponse>

    /**
     * Request out-of-wallet identity proofing questions and answers
     *
     * @param request A [RequestIdentityProofingQuestionsRequest] object representing the parameters for the request.
     * @return A wrapped result containing [RequestIdentityProofingQuestionsResponse].
     */
    @AuthorizationRequired
    @RiskProfilingRequired
    @POST("v2/oauth2codes/generate_oow_challenges?idp_flow_type=SignIn")
    fun requestIdentityProofingQuestions(@Body request: RequestIdentityProofingQuestionsRequest,
                                         @Header("intuit_iam_test") intuitIamTestHeader: String? = null): ErrorHandlingCall<RequestIdentityProofingQuestionsResponse>

    /**
     * Reset a password.
     *
     * @param request A [ResetPasswordRequest] object representing the parameters for the request.
     * @param acceptAuthChallengeHeader A string containing a comma-separated list of authentication challenges to be accepted.
     * @return A wrapped result containing [ResetPasswordResponse].
     */
    @RiskProfilingRequired
    @AuthorizationRequired
    @POST("v2/oauth2codes/reset_password")
    fun resetPassword(@Body request: ResetPasswordRequest, @Header("intuit_accept_authchallenge") acceptAuthChallengeHeader: String?) : ErrorHandlingCall<ResetPasswordResponse>

    /**
     * Retrieve merge candidates.
     *
     * @return [RetrieveMergeCandidatesResponse].
     */
    @AuthorizationRequired
    @RiskProfilingRequired
    @AcceptedAuthChallenges(AuthChallenge.CAPTCHA)
    @GET("v1/users/me/merge_candidates")
    fun retrieveMergeCandidates(): ErrorHandlingCall<RetrieveMergeCandidatesResponse>

    /**
     * Retrieve select accounts using an authentication context.
     *
     * @param authorizationHeader A [String] containing the authorization header.
     * @param authContextId A [String] containing the authentication context ID.
     * @return [SelectAccountsResponse].
     */
    @GET("v1/users/me/select_accounts")
    fun selectAccountsWithAuthenticationContext(@Header("Authorization") authorizationHeader: String,
                                                @Header("intuit_auth_context_id") authContextId: String): ErrorHandlingCall<SelectAccountsResponse>

    /**
     * Sign up a user.
     *
     * @param request A [SignUpRequest] object representing the parameters for the request.
     * @return A wrapped result containing [SignUpResponse].
     */
    @GenerateFlowIdentifier
    @RiskProfilingRequired
    @AcceptedAuthChallenges(AuthChallenge.CAPTCHA)
    @POST("v2/oauth2codes/sign_up")
    fun signUp(
            @Body request: SignUpRequest,
            @Header("Authorization") authorizationHeader: String,
            @Header("intuit_offering_info") offeringInfoHeader: String?
    ) : ErrorHandlingCall<SignUpResponse>

    /**
     * Performs the final dereg step with UAF.
     *
     * @param request A [UafDeregRequest] object representing the parameters for the request.
     * @return [UafDeregResponse].
     */
    @AuthorizationRequired
    @RiskProfilingRequired
    @POST("/v1/uaf/dereg")
    fun uafDereg(@Body request: UafDeregRequest): ErrorHandlingCall<UafDeregResponse>

    /**
     * Performs the final reg step with UAF.
     *
     * @param request A [UafRegRequest] object representing the parameters for the request.
     * @return [UafRegFinishResponse].
     */
    @AcceptedAuthChallenges(AuthChallenge.CAPTCHA)
    @AuthorizationRequired
    @RiskProfilingRequired
    @POST("/v1/uaf/reg?operation=finish_reg")
    fun uafRegFinish(@Body request: UafRegRequest): ErrorHandlingCall<UafRegFinishResponse>

    /**
     * Performs the first reg step with UAF.
     *
     * @param request A [UafRegRequest] object representing the parameters for the request.
     * @return [UafRegInitResponse].
     */
    @AuthorizationRequired
    @RiskProfilingRequired
    @POST("/v1/uaf/reg?operation=init_reg")
    fun uafRegInit(@Body request: UafRegRequest): ErrorHandlingCall<UafRegInitResponse>

    /**
     * Update a user.
     *
     * @param operation A [String] operation identifying the requested action.
     * @param request A [UpdateUserRequest] object representing the parameters for the request.
     */
    @AuthorizationRequired
    @PUT("/v1/users/me")
    fun updateUser(@Query("operation") operation: String, @Body request: UpdateUserRequest) : ErrorHandlingCall<Unit>

    /**
     * Validate email address for correctness.
     *
     * @param emailRequest A [ValidateEmailRequest] object representing the parameters for the request.
     * @param authorizationHeader A [String] value for the authorization header.
     * @return [ValidateEmailResponse]
     */
    @POST("v1/validation/emails/validate")
    fun validateEmail(@Body emailRequest: ValidateEmailRequest, @Header("Authorization") authorizationHeader: String) : ErrorHandlingCall<ValidateEmailResponse>

    /**
     * Verify confirmation code.
     *
     * @param request A [VerifyConfirmationCodeRequest] object representing the parameters for the request.
     */
    @AuthorizationRequired
    @RiskProfilingRequired
    @FlowIdentifierRequired
    @PUT("v2/users/confirmations")
    fun verifyConfirmationCode(@Body request: VerifyConfirmationCodeRequest): ErrorHandlingCall<Unit>

    /**
     * Verify answers to out-of-wallet identity proofing questions
     *
     * @param request A [VerifyIdentityProofingAnswersRequest] object representing the parameters for the request.
     * @return A wrapped result containing [VerifyIdentityProofingAnswersResponse].
     */
    @AuthorizationRequired
    @RiskProfilingRequired
    @AcceptedAuthChallenges(
        AuthChallenge.POST_AUTH_CHALLENGES,
        AuthChallenge.CONSENT_7216_TY18,
        AuthChallenge.PASSWORD_RESET,
        AuthChallenge.USERNAME_RESET,
    )
    /**
     * Accepts the listed post-authentication challenges instead of failing on them, so a grade can
     * lead to a consent, a password reset or a username reset step.
     */
    @POST("v2/oauth2codes/grade_oow_challenges?idp_flow_type=SignIn")
    fun verifyIdentityProofingAnswers(@Body request: VerifyIdentityProofingAnswersRequest): ErrorHandlingCall<VerifyIdentityProofingAnswersResponse>

    class BestAccountLookupRequest(
            @SerializedName("username") val username: String,
            @SerializedName("offeringId") val offeringId: String)
    {
        // Fixed outside the constructor so every lookup sends the same flow value; callers supply
        // only username and offeringId.
        @SerializedName("flow") val flow: String = "user-sign-in"
        // Always false here, so the username is sent as given, with no flag marking it encrypted.
        @SerializedName("emailEncrypted") val emailEncrypted: Boolean = false
    }

    /**
     * Gson fills response classes by reflection, so a field declared non-null, such as reasonCode,
     * can still be null at runtime if the server omits it.
     */
    class BestAccountLookupResponse(
            @SerializedName("userExtInfo") val userExtInfo: List<UserExtInfo>?,
            @SerializedName("accountFoundFlowIndicator") val accountFoundFlowIndicator: String,
            @SerializedName("reasonCode") val reasonCode: String)

    /**
     * Has a default so checkContactInfoStatus can be called with no arguments and still send a
     * flow value.
     */
    class CheckContactInfoStatusRequest(
            @SerializedName("flow") val flow: String = "user-sign-in")

    class CheckContactInfoStatusResponse(
            @SerializedName("emailUpdateRequired") val emailUpdateRequired : Boolean,
            @SerializedName("emailConfirmationRequired" ) val emailConfirmationRequired: Boolean,
            @SerializedName("emailResponseRequired") val emailResponseRequired: Boolean,
            @SerializedName("phoneUpdateRequired") val phoneUpdateRequired: Boolean,
            @SerializedName("phoneConfirmationRequired") val phoneConfirmationRequired: Boolean,
            @SerializedName("fullNameUpdateRequired") val fullNameUpdateRequired: Boolean,
            @SerializedName("securityContentRequired") val securityContentRequired: Boolean,
            @SerializedName("user") val user: User?
    )

    /**
     * Both fields are nullable, because a choice may arrive with no id or no text.
     */
    data class Choice(
         @SerializedName("choiceId") val choiceId: String?,
         @SerializedName("choiceText") val choiceText: String?
    )

    /**
     * The list is mutable so the same parsed structure can be edited and sent back in the answers
     * request.
     */
    data class ChoicesWrapper(
            @SerializedName("choice") val choices: MutableList<Choice>
    )

    class PreferredSignInRequest(
            @SerializedName("username") val username: String)

    /**
     * The JSON key intuit is read into isIntuitAccount.
     */
    class PreferredSignInResponse(
            @SerializedName("intuit") val isIntuitAccount: Boolean)

    /**
     * Each field except choicesWrapper is nullable because Gson may leave absent JSON keys null.
     * The answer is empty on receipt and set before grading.
     */
    data class QuestionAndAnswers(
            @SerializedName("questionId") val questionId: String?,
            @SerializedName("question") val questionText: String?,
            @SerializedName("answer") val answer: String?,
            @SerializedName("choices") val choicesWrapper: ChoicesWrapper
    )

    /**
     * Holds the whole question set. It travels in both directions, out of the questions call and
     * into the grading call.
     */
    data class QuestionAndAnswersWrapper(
        @SerializedName("outOfWalletQuestionAnswer") val questionAndAnswers: MutableList<QuestionAndAnswers>,
    )

    /**
     * user may be null while userFields is always sent, possibly as an empty list.
     */
    data class RecordContactInfoStatusRequest(
            @SerializedName("action") val action : String,
            @SerializedName("user") val user : User?,
            @SerializedName("userFields") val userFields : List<String>,
            @SerializedName("currentPassword") val currentPassword : String?) {
        // Sent with every record call, matching the flow used by CheckContactInfoStatusRequest and
        // BestAccountLookupRequest.
        @SerializedName("flow") val flow: String = "user-sign-in"
    }

    class RequestConfirmationCodeRequest(
            @SerializedName("channelType") val channelType: String,
            @SerializedName("androidSmsHash") val androidSmsHash: String?) {
        /**
         * The code request and VerifyConfirmationCodeRequest both send this same channel status;
         * keep them in step.
         */
        @SerializedName("channelStatus") val channelStatus: String = "CONFIRMED"
        /**
         * Always asks for a code-style confirmation, not any other type.
         */
        @SerializedName("confirmType") val confirmType: String = "CODE"
    }

    /**
     * The format tells the caller how the code it receives is shaped, for example its length or
     * character set, as ChallengeOption.TokenFormat defines it.
     */
    class RequestConfirmationCodeResponse(
            @SerializedName("tokenFormat") val tokenFormat: ChallengeOption.TokenFormat
    )

    data class RequestIdentityProofingQuestionsRequest(
        @SerializedName("userPII") val userPii: UserPii,
        @SerializedName("address") val address: Address
    ) {
        /**
         * A constant body field, so the identity being proofed is always the one the authorization
         * header names, never one chosen by the caller.
         */
        @SerializedName("userId") val userId: String = "me"
    }

    /**
     * The session id returned here goes back as encryptedSessionId in
     * VerifyIdentityProofingAnswersRequest, so the graded answers are matched to these questions.
     */
    data class RequestIdentityProofingQuestionsResponse(
            @SerializedName("encryptedSessionId") val sessionId: String?,
            @SerializedName("outOfWalletQuestionAnswers") val questionAndAnswersWrapper: QuestionAndAnswersWrapper
    )

    /**
     * challengeToken may be null; Gson omits null fields by default, so the key is then left out
     * of the body.
     */
    data class ResetPasswordRequest(@SerializedName("password") val password: String,
                                    @SerializedName("oauth2CodeRequest") val oAuth2CodeRequest: OAuth2CodeRequest,
                                    @SerializedName("flow") val flow: String,
                                    @SerializedName("challengeToken") val challengeToken: ChallengeToken?)

    data class ResetPasswordResponse(@SerializedName("oauth2CodeResponse") val oAuth2CodeResponse: OAuth2CodeResponse)

    /**
     * The JSON key authenticators is read into identifiers.
     */
    class RetrieveMergeCandidatesResponse(
            @SerializedName("authenticators") val identifiers: List<MergeCandidateIdentifier>)

    /**
     * Unlike BestAccountLookupResponse, every field here is nullable, so readers must handle each
     * one being absent even on success.
     */
    class SelectAccountsResponse(
            @SerializedName("userExtInfo") val userExtInfoList: List<UserExtInfo>?,
            @SerializedName("accountFoundFlowIndicator") val accountFoundFlowIndicator: String?,
            @SerializedName("reasonCode") val reasonCode: String?)

    /**
     * Uses the transactions User type, not the ius User imported above; the fully qualified name
     * avoids the name clash.
     */
    data class SignUpRequest(
            @SerializedName("user") val user: com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.User,
            @SerializedName("oauth2CodeRequest") val oAuth2CodeRequest: OAuth2CodeRequest,
            @SerializedName("testAttributes") val testAttributes: SignUpTestAttributes?
    )

    data class SignUpResponse(
            @SerializedName("user") val user: com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.User,
            @SerializedName("oauth2CodeResponse") val oAuth2CodeResponse: OAuth2CodeResponse
    )

    /**
     * Sent only when testAttributes is non-null; Gson omits a null field.
     */
    data class SignUpTestAttributes(
            @SerializedName("name") var name: String?,
            @SerializedName("value") var value: String?,
            @SerializedName("namespace") var namespace: String?
    )

    /**
     * The constructor name registrationHandle maps to the JSON key authenticatorDetail, the same
     * key UafRegFinishResponse uses, so a handle from registration can be passed here unchanged.
     */
    class UafDeregRequest(
            @SerializedName("authenticatorDetail") val registrationHandle : String?,
            @SerializedName("message") val message : String) {

        // These body properties are not constructor parameters, so callers cannot change them;
        // every dereg body carries the same version and vendor values, and Gson still writes them
        // because it serializes fields, not constructor arguments.
        @SerializedName("version") val version : String = "intuit_uaf_1.0"
        @SerializedName("vendor") val vendor : String = "nnl"
    }

    class UafDeregResponse(
            @SerializedName("version") val version : String,
            @SerializedName("message") val message : String)

    /**
     * The JSON key username is exposed as userIdPseudonym, and authenticatorDetail as
     * registrationHandle; keep these mappings if the JSON keys change.
     */
    class UafRegFinishResponse(
            @SerializedName("username") val userIdPseudonym: String,
            @SerializedName("authenticatorDetail") val registrationHandle: String,
            @SerializedName("version") val version: String,
            @SerializedName("message") val message: String)

    class UafRegInitResponse(
            @SerializedName("version") val version : String,
            @SerializedName("message") val message : String)

    /**
     * One body type serves both reg calls; the query parameter operation in each endpoint path,
     * not this body, selects init or finish.
     */
    class UafRegRequest(
            @SerializedName("policy") val policy : String,
            @SerializedName("message") val message : String) {
        /**
         * Keep these equal to the values in UafDeregRequest; both UAF request types send the same
         * version and vendor pair.
         */
        @SerializedName("version") val version = "intuit_uaf_1.0"
        @SerializedName("vendor") val vendor = "nnl"
    }

    /**
     * currentPassword is nullable; when it is null, Gson leaves the key out of the body.
     */
    class UpdateUserRequest(
            @SerializedName("user") val user: User,
            @SerializedName("currentPassword") val currentPassword: String?)

    class ValidateEmailRequest(
            @SerializedName("address") val emailAddress: String)

    /**
     * The server returns a list of results, so a caller must handle an empty list as well as
     * several entries.
     */
    class ValidateEmailResponse(
            @SerializedName("validationResponse") val validateEmailResultList: List<ValidateEmailResult>)

    /**
     * suggestedEmail is nullable and may be absent when the status needs no correction.
     */
    class ValidateEmailResult(
            @SerializedName("statusType") val statusType: EmailStatusType,
            @SerializedName("suggested") val suggestedEmail: String?)

    /**
     * confirmationId identifies the code being verified. The channelType given here should match
     * the one used when the code was requested.
     */
    class VerifyConfirmationCodeRequest(
            @SerializedName("channelType") val channelType: String,
            @SerializedName("confirmationId") val confirmationId: String) {
        @SerializedName("channelStatus") val channelStatus: String = "CONFIRMED"
    }

    /**
     * outOfWalletQuestionAnswers reuses the wrapper received from the questions call, with each
     * answer filled in.
     */
    data class VerifyIdentityProofingAnswersRequest(
        @SerializedName("encryptedSessionId") val encryptedSessionId: String?,
        @SerializedName("oauth2CodeRequest") val oAuth2CodeRequest: OAuth2CodeRequest,
        @SerializedName("outOfWalletQuestionAnswers") val outOfWalletQuestionAnswers: QuestionAndAnswersWrapper,
    )

    data class VerifyIdentityProofingAnswersResponse(
        @SerializedName("oauth2CodeResponse") val oAuth2CodeResponse: OAuth2CodeResponse,
    )
}
