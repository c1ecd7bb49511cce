/*
 * Checks whether a username, email or phone number is available, and changes the signed-in user's
 * credentials, over GraphQL. Each operation builds a typed request from GraphQLService and sets a
 * risk-profile context, an authorization type, a flow-identifier policy and a metric name before
 * executing it. It then reads the payload from `dataAssertNoErrors` and maps each variant.
 * Availability checks return a Boolean or throw `IntuitIdentityInternalException`. Mutations
 * return `CreateOrReplaceCredentialResult`, with failures carrying localized messages read from
 * the Context. `collectContactInfo` picks a single or combined update from which arguments are
 * non-null, and combined updates run two mutations in sequence.
 */
package com.intuit.identity.feature.credential.http.graphql

import android.content.Context
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.feature.credential.CreateOrReplaceCredentialResult
import com.intuit.identity.feature.credential.CredentialFeature
import com.intuit.identity.feature.credential.http.CredentialService
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.identity.http.interceptors.flowidentifier.FlowIdentifierType
import com.intuit.identity.util.toE164
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken

/**
 * Holds no state beyond its two constructor dependencies, and the Context is only used to read
 * string resources for failure messages. Every method is a suspend call that performs one or two
 * network requests each time it runs.
 */
internal class GraphQLCredentialService(
    private val graphQLService: GraphQLService,
    private val context: Context
) : CredentialService {
    /**
     * Check username availability
     * @param username username to check
     * @return True if username is available
     **/
    @Throws(IntuitIdentityInternalException::class)
    override suspend fun isUsernameAvailable(username: String, tenantIds: List<String>?): Boolean {
        // Availability checks authorize as the client rather than the user. This one uses
        // `FlowIdentifierRequired`, while the email and phone checks use
        // `GenerateFlowIdentifierIfRequired`. The `tenantIds` argument is not put into this
        // request.
        val request = graphQLService.request(
            CheckUsernameAvailabilityRequest(username),
            CheckUsernameAvailabilityRequest.CheckUsernameAvailabilityVariables.serializer(),
            CheckUsernameAvailabilityRequest.CheckUsernameAvailabilityResponse.serializer()
        )
            .riskProfile(RiskProfilerCallingContext.CREDENTIAL_USERNAME_AVAILABILITY)
            .authorization(AuthorizationCredentialType.Client)
            .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
            .broadcastMetric("CheckUsernameAvailability")
        // The response is only read through `dataAssertNoErrors`, so the Boolean below comes from
        // the typed data of the GraphQL response.
        val response = request.execute()

        // `available` turns a Success variant into its flag. It throws
        // `IntuitIdentityInternalException` with the server's message for the unauthorized and
        // invalid-input variants, so callers only get a Boolean when the server answered with
        // Success.
        val available = available(response.dataAssertNoErrors.identityDigitalIdentityUsernameAvailable)

        return available
    }

    /**
     * Check email availability
     * @param email email to check
     * @return True if email is available
     **/
    @Throws(IntuitIdentityInternalException::class)
    override suspend fun isEmailAvailable(email: String, tenantIds: List<String>?): Boolean {
        // As with usernames, `tenantIds` is accepted but not sent; only the raw email string goes
        // into the request, with no normalization.
        val request = graphQLService.request(
            CheckEmailAvailabilityRequest(email),
            CheckEmailAvailabilityRequest.CheckEmailAvailabilityVariables.serializer(),
            CheckEmailAvailabilityRequest.CheckEmailAvailabilityResponse.serializer()
        )
            .riskProfile(RiskProfilerCallingContext.CREDENTIAL_EMAIL_AVAILABILITY)
            .authorization(AuthorizationCredentialType.Client)
            .flowIdentifier(FlowIdentifierType.GenerateFlowIdentifierIfRequired)
            .broadcastMetric("CheckEmailAvailability")
        val response = request.execute()

        val available =
            available(response.dataAssertNoErrors.identityEmailCredentialAvailable)

        return available
    }

    /**
     * Check phone number availability
     * @param phoneNumber phone number to check
     * @return True if phone number is available
     **/
    @Throws(IntuitIdentityInternalException::class)
    override suspend fun isPhoneNumberAvailable(phoneNumber: String, tenantIds: List<String>?): Boolean {
        // The number goes through `toE164` before sending, and `tenantIds` is passed along as
        // given, possibly null. Only this availability check forwards tenant ids.
        val request = graphQLService.request(
            CheckPhoneAvailabilityRequest(phoneNumber.toE164(), tenantIds),
            CheckPhoneAvailabilityRequest.CheckPhoneAvailabilityVariables.serializer(),
            CheckPhoneAvailabilityRequest.CheckPhoneAvailabilityResponse.serializer()
        )
            .riskProfile(RiskProfilerCallingContext.CREDENTIAL_PHONE_AVAILABILITY)
            .authorization(AuthorizationCredentialType.Client)
            .flowIdentifier(FlowIdentifierType.GenerateFlowIdentifierIfRequired)
            .broadcastMetric("CheckPhoneAvailability")
        val response = request.execute()

        val available =
            available(response.dataAssertNoErrors.identityPhoneCredentialAvailable)

        return available
    }

    /**
     * Replace the username of the currently logged in user to the username provided.
     * @param newUsername the new Username that will be set for this user.
     * @return Success, or a Failure describing why the username was not replaced.
     */
    override suspend fun replaceUsername(
        newUsername: String
    ): CreateOrReplaceCredentialResult {

        // Mutations authorize as the signed-in user and need a flow identifier, unlike the
        // availability checks.
        val request = graphQLService.request(
            ReplaceUsernameRequest(newUsername),
            ReplaceUsernameRequest.ReplaceUsernameVariables.serializer(),
            ReplaceUsernameRequest.ReplaceUsernameResponse.serializer()
        )
            .riskProfile(RiskProfilerCallingContext.CREDENTIAL_REPLACE_USERNAME)
            .authorization(AuthorizationCredentialType.User)
            .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
            .broadcastMetric("ReplaceUsername")
        val response = request.execute()

        // The `when` is used as an expression, so it has to cover every payload variant; adding a
        // variant to `ReplaceUsernamePayload` means adding a branch here. Only
        // `DigitalIdentityUsernameMatchesExistingError` maps to
        // `CredentialMatchesExistingException`; every other failure becomes
        // `IntuitIdentityInternalException`. For example, submitting the user's current username
        // yields Failure(CredentialMatchesExistingException), which callers can tell apart from an
        // unavailable name.
        val result = when (response.dataAssertNoErrors.identityDigitalIdentityReplaceUsername) {
            is ReplaceUsernamePayload.Success -> CreateOrReplaceCredentialResult.Success
            is ReplaceUsernamePayload.InvalidInputError -> CreateOrReplaceCredentialResult.Failure(
                IntuitIdentityInternalException(
                    message = context.getString(R.string.intuit_identity_invalid_input)
                )
            )
            is ReplaceUsernamePayload.UnauthorizedError -> CreateOrReplaceCredentialResult.Failure(
                IntuitIdentityInternalException(
                    message = context.getString(R.string.intuit_identity_unauthorized)
                )
            )
            is ReplaceUsernamePayload.DigitalIdentityLockedOutError -> CreateOrReplaceCredentialResult.Failure(
                IntuitIdentityInternalException(
                    message = context.getString(R.string.intuit_identity_account_locked_out)
                )
            )
            is ReplaceUsernamePayload.DigitalIdentityUsernameMatchesExistingError -> CreateOrReplaceCredentialResult.Failure(
                CredentialFeature.CredentialMatchesExistingException(
                    context.getString(R.string.intuit_username_credential_matches_existing_error)
                )
            )
            is ReplaceUsernamePayload.DigitalIdentityUsernameUnavailableError -> CreateOrReplaceCredentialResult.Failure(
                IntuitIdentityInternalException(
                    message = context.getString(R.string.intuit_username_credential_unavailable_error)
                )
            )
        }

        return result
    }

    /**
     * Sets or replaces the signed-in user's password with one mutation and maps each payload
     * variant to Success or a localized Failure.
     */
    override suspend fun createOrReplacePasswordCredential(
        newPassword: String
    ): CreateOrReplaceCredentialResult {

        val request = graphQLService.request(
            CreateOrReplacePasswordCredentialRequest(newPassword),
            CreateOrReplacePasswordCredentialRequest.CreateOrReplacePasswordCredentialVariables.serializer(),
            CreateOrReplacePasswordCredentialRequest.CreateOrReplacePasswordCredentialResponse.serializer()
        )
            .riskProfile(RiskProfilerCallingContext.CREDENTIAL_CREATE_OR_REPLACE_PASSWORD)
            .authorization(AuthorizationCredentialType.User)
            .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
            .broadcastMetric("CreateOrReplacePasswordCredential")
        val response = request.execute()

        // A `PreviouslyUsedPassword` payload is reported as `CredentialMatchesExistingException`,
        // the same type used when a username, email or phone number equals the current one. The
        // other error variants share the invalid-input, unauthorized and locked-out messages used
        // by the other mutations.
        val result = when (response.dataAssertNoErrors.identityCreateOrReplacePasswordCredential) {
            is CreateOrReplacePasswordCredentialPayload.Success -> CreateOrReplaceCredentialResult.Success
            is CreateOrReplacePasswordCredentialPayload.InvalidInputError -> CreateOrReplaceCredentialResult.Failure(
                IntuitIdentityInternalException(
                    message = context.getString(R.string.intuit_identity_invalid_input)
                )
            )
            is CreateOrReplacePasswordCredentialPayload.UnauthorizedError -> CreateOrReplaceCredentialResult.Failure(
                IntuitIdentityInternalException(
                    message = context.getString(R.string.intuit_identity_unauthorized)
                )
            )
            is CreateOrReplacePasswordCredentialPayload.DigitalIdentityLockedOutError -> CreateOrReplaceCredentialResult.Failure(
                IntuitIdentityInternalException(
                    message = context.getString(R.string.intuit_identity_account_locked_out)
                )
            )
            is CreateOrReplacePasswordCredentialPayload.PreviouslyUsedPassword -> CreateOrReplaceCredentialResult.Failure(
                CredentialFeature.CredentialMatchesExistingException(
                    context.getString(R.string.intuit_identity_update_password_previously_used_password)
                )
            )
        }

        return result
    }

    /**
     * Replace the phone number of the currently logged in user to the phone number provided.
     * @param newPhoneNumber the new number that this user will be using
     * @param currentPassword password of the current user
     * @return Success, or a Failure describing why the phone number was not replaced.
     */
    override suspend fun createOrReplacePhoneCredential(
        newPhoneNumber: String,
        currentPassword: String?
    ): CreateOrReplaceCredentialResult {

        // Only the phone number is normalized and sent. `currentPassword` is not part of
        // `CreateOrReplacePhoneCredentialRequest`, so it has no effect on this call.
        val e164PhoneNumber = newPhoneNumber.toE164()

        val request = graphQLService.request(
            CreateOrReplacePhoneCredentialRequest(e164PhoneNumber),
            CreateOrReplacePhoneCredentialRequest.CreateOrReplacePhoneCredentialVariables.serializer(),
            CreateOrReplacePhoneCredentialRequest.CreateOrReplacePhoneCredentialResponse.serializer()
        )
            .riskProfile(RiskProfilerCallingContext.CREDENTIAL_CREATE_OR_REPLACE_PHONE)
            .authorization(AuthorizationCredentialType.User)
            .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
            .broadcastMetric("CreateOrReplacePhoneCredential")
        val response = request.execute()

        // `PhoneCredentialMatchesExistingError` is the one variant that becomes
        // `CredentialMatchesExistingException`. This standalone path treats a number equal to the
        // current one as a failure.
        val result = when (response.dataAssertNoErrors.identityCreateOrReplacePhoneCredential) {
            is CreateOrReplacePhoneCredentialPayload.Success -> CreateOrReplaceCredentialResult.Success
            is CreateOrReplacePhoneCredentialPayload.InvalidInputError -> CreateOrReplaceCredentialResult.Failure(
                IntuitIdentityInternalException(
                    message = context.getString(R.string.intuit_identity_invalid_input)
                )
            )
            is CreateOrReplacePhoneCredentialPayload.UnauthorizedError -> CreateOrReplaceCredentialResult.Failure(
                IntuitIdentityInternalException(
                    message = context.getString(R.string.intuit_identity_unauthorized)
                )
            )
            is CreateOrReplacePhoneCredentialPayload.DigitalIdentityLockedOutError -> CreateOrReplaceCredentialResult.Failure(
                IntuitIdentityInternalException(
                    message = context.getString(R.string.intuit_identity_account_locked_out)
                )
            )
            is CreateOrReplacePhoneCredentialPayload.PhoneCredentialMatchesExistingError -> CreateOrReplaceCredentialResult.Failure(
                CredentialFeature.CredentialMatchesExistingException(
                    context.getString(R.string.intuit_phone_credential_matches_existing_error)
                )
            )
        }

        return result
    }

    /**
     * Replace the email of the currently logged in user to the email provided
     * @param newEmailAddress the new email that will be set to the user
     */
    override suspend fun createOrReplaceEmailCredential(
        newEmailAddress: String
    ): CreateOrReplaceCredentialResult {
        // Unlike the phone paths, the email is sent exactly as given, without normalization.
        val request = graphQLService.request(
            CreateOrReplaceEmailCredentialRequest(newEmailAddress),
            CreateOrReplaceEmailCredentialRequest.CreateOrReplaceEmailCredentialVariables.serializer(),
            CreateOrReplaceEmailCredentialRequest.CreateOrReplaceEmailCredentialResponse.serializer()
        )
            .riskProfile(RiskProfilerCallingContext.CREDENTIAL_CREATE_OR_REPLACE_EMAIL)
            .authorization(AuthorizationCredentialType.User)
            .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
            .broadcastMetric("CreateOrReplaceEmailCredential")
        val response = request.execute()

        // Here `EmailCredentialMatchesExistingError` is a Failure.
        // `createOrReplaceUsernameAndEmailCredential` sends the same mutation but maps that
        // variant to Success instead.
        val result = when (response.dataAssertNoErrors.identityCreateOrReplaceEmailCredential) {
            is CreateOrReplaceEmailCredentialPayload.Success -> CreateOrReplaceCredentialResult.Success
            is CreateOrReplaceEmailCredentialPayload.InvalidInputError -> CreateOrReplaceCredentialResult.Failure(
                IntuitIdentityInternalException(
                    message = context.getString(R.string.intuit_identity_invalid_input)
                )
            )
            is CreateOrReplaceEmailCredentialPayload.UnauthorizedError -> CreateOrReplaceCredentialResult.Failure(
                IntuitIdentityInternalException(
                    message = context.getString(R.string.intuit_identity_unauthorized)
                )
            )
            is CreateOrReplaceEmailCredentialPayload.DigitalIdentityLockedOutError -> CreateOrReplaceCredentialResult.Failure(
                IntuitIdentityInternalException(
                    message = context.getString(R.string.intuit_identity_account_locked_out)
                )
            )
            is CreateOrReplaceEmailCredentialPayload.EmailCredentialMatchesExistingError -> CreateOrReplaceCredentialResult.Failure(
                CredentialFeature.CredentialMatchesExistingException(
                    context.getString(R.string.intuit_email_credential_matches_existing_error)
                )
            )
        }

        return result
    }

    /**
     * Replaces email and username of currently logged in user to the values provided respectively.
     * @param newEmailAddress the new email the user will have
     * @param newUsername the new username the user will have
     */
    override suspend fun createOrReplaceEmailAndUsernameCredential(
        newEmailAddress: String,
        newUsername: String
    ): CreateOrReplaceCredentialResult {
        // The email is changed first and the username second.
        val emailToReplace = newEmailAddress
        val usernameToReplace = newUsername

        // Trace: if the email mutation returns Failure, that Failure is returned and no username
        // request is sent. If it returns Success, `replaceUsername` runs and Success is returned
        // whatever it produced, so a username conflict after a successful email change never
        // reaches the caller as a Failure.
        val result = when (val result = createOrReplaceEmailCredential(emailToReplace)) {
            is CreateOrReplaceCredentialResult.Success -> {
                // Email could replace - try replacing username next; its outcome does not change the result
                replaceUsername(usernameToReplace)
                CreateOrReplaceCredentialResult.Success
            }
            is CreateOrReplaceCredentialResult.Failure -> {
                // The email Failure is passed through unchanged, including a
                // `CredentialMatchesExistingException` when the email equals the current one.
                result
            }
        }

        return result
    }

    /**
     * Replaces username and email of currently logged in user to the values provided respectively.
     * @param newUsername the new username the user will have
     * @param newEmailAddress the new email the user will have
     */
    override suspend fun createOrReplaceUsernameAndEmailCredential(
        newUsername: String,
        newEmailAddress: String
    ): CreateOrReplaceCredentialResult {
        // The username is changed first and the email second.
        val usernameToReplace = newUsername
        val emailToReplace = newEmailAddress

        // The username result decides whether the email request is sent at all. On success, the
        // email mutation is built and executed inline instead of calling
        // `createOrReplaceEmailCredential`, so that the matches-existing case can map differently
        // below.
        val result = when (val result = replaceUsername(usernameToReplace)) {
            is CreateOrReplaceCredentialResult.Success -> {
                // Same risk context, user authorization, flow policy and metric name as
                // `createOrReplaceEmailCredential`, so both paths report under
                // "CreateOrReplaceEmailCredential".
                val response = graphQLService.request(
                    CreateOrReplaceEmailCredentialRequest(emailToReplace),
                    CreateOrReplaceEmailCredentialRequest.CreateOrReplaceEmailCredentialVariables.serializer(),
                    CreateOrReplaceEmailCredentialRequest.CreateOrReplaceEmailCredentialResponse.serializer()
                )
                    .riskProfile(RiskProfilerCallingContext.CREDENTIAL_CREATE_OR_REPLACE_EMAIL)
                    .authorization(AuthorizationCredentialType.User)
                    .flowIdentifier(FlowIdentifierType.FlowIdentifierRequired)
                    .broadcastMetric("CreateOrReplaceEmailCredential")
                    .execute()

                // Example: the new username is accepted and the email equals the current one. This
                // path returns Success, where the email-first path would return
                // Failure(CredentialMatchesExistingException). The remaining error variants map to
                // the same messages as the standalone email mutation.
                when (response.dataAssertNoErrors.identityCreateOrReplaceEmailCredential) {
                    // An email that already matches the existing one counts as success here
                    is CreateOrReplaceEmailCredentialPayload.Success,
                    is CreateOrReplaceEmailCredentialPayload.EmailCredentialMatchesExistingError -> CreateOrReplaceCredentialResult.Success
                    is CreateOrReplaceEmailCredentialPayload.InvalidInputError -> CreateOrReplaceCredentialResult.Failure(
                        IntuitIdentityInternalException(
                            message = context.getString(R.string.intuit_identity_invalid_input)
                        )
                    )
                    is CreateOrReplaceEmailCredentialPayload.UnauthorizedError -> CreateOrReplaceCredentialResult.Failure(
                        IntuitIdentityInternalException(
                            message = context.getString(R.string.intuit_identity_unauthorized)
                        )
                    )
                    is CreateOrReplaceEmailCredentialPayload.DigitalIdentityLockedOutError -> CreateOrReplaceCredentialResult.Failure(
                        IntuitIdentityInternalException(
                            message = context.getString(R.string.intuit_identity_account_locked_out)
                        )
                    )
                }
            }
            is CreateOrReplaceCredentialResult.Failure -> {
                // A username Failure is returned as it is, and no email request is made.
                result
            }
        }

        return result
    }

    /**
     * Chooses which credentials to update from which arguments are non-null, with
     * `collectEmailPriority` deciding the order only when both username and email are given.
     */
    override suspend fun collectContactInfo(
        newUsername: String?,
        newEmailAddress: String?,
        collectEmailPriority: Boolean,
        newPhoneNumber: String?,
        currentPassword: String?
    ): CreateOrReplaceCredentialResult {
        // Branches are checked top to bottom, so at most one path runs. Username with email wins,
        // then username alone, then email alone, and the phone number is used only when both
        // username and email are null. Example: username "a", email null, phone "5551234" gives
        // only `replaceUsername("a")`, and the phone is not sent. `currentPassword` reaches only
        // the phone path.
        return when {
            // Handles username & email
            newUsername != null && newEmailAddress != null -> {
                // `true` runs the email-first sequence, where a username failure is not reported.
                // `false` runs the username-first sequence, where an email matching the current
                // one counts as success.
                if (collectEmailPriority) {
                    // Replaces email before username
                    createOrReplaceEmailAndUsernameCredential(newEmailAddress, newUsername)
                } else {
                    // Replaces username before email
                    createOrReplaceUsernameAndEmailCredential(newUsername, newEmailAddress)
                }
            }
            // Handles only username
            newUsername != null -> {
                replaceUsername(newUsername)
            }
            // Handles only email
            newEmailAddress != null -> {
                createOrReplaceEmailCredential(newEmailAddress)
            }
            // Handles only phone
            newPhoneNumber != null -> {
                createOrReplacePhoneCredential(newPhoneNumber, currentPassword)
            }
            // Handles unknown case
            else -> {
                // Reached only when username, email and phone number are all null. This failure is
                // a plain Exception with a fixed, non-localized message, not
                // `IntuitIdentityInternalException`, so callers that check the exception type will
                // see it differently.
                CreateOrReplaceCredentialResult.Failure(Exception("Invalid Input Error"))
            }
        }
    }

    override suspend fun updatePassword(
        password: String,
        flow: UpdatePasswordFlow,
        challengeToken: ChallengeToken,
        redirectUri: String,
        isAccessTokenRestricted: Boolean
    ): CreateOrReplaceCredentialResult {
        // Only the password is passed on. The result, including `PreviouslyUsedPassword` mapped to
        // `CredentialMatchesExistingException`, is exactly that of
        // `createOrReplacePasswordCredential`.
        return createOrReplacePasswordCredential(password)
    }

    /**
     * Shared by the three availability checks to turn a `CredentialAvailableResult` into a
     * Boolean. Success returns its `available` flag, while both error variants throw
     * `IntuitIdentityInternalException` with the message carried in the payload, not a localized
     * string. The `when` has no else branch, so a new variant of the result type must be handled
     * here.
     */
    @Throws(IntuitIdentityInternalException::class)
    private fun available(availableResult: CredentialAvailableResult): Boolean {
        return when (availableResult) {
            is CredentialAvailableResult.Success -> {
                availableResult.available
            }
            is CredentialAvailableResult.UnauthorizedError -> {
                throw IntuitIdentityInternalException(message = availableResult.message)
            }
            is CredentialAvailableResult.InvalidInputError -> {
                throw IntuitIdentityInternalException(message = availableResult.message)
            }
        }
    }
}
