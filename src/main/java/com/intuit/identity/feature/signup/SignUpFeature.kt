/*
 * Runs account sign-up and later updates of an existing user. Sign-up picks the legacy or GraphQL
 * service from the client's API version. When that service returns an authorization code, it
 * exchanges the code for tokens, stores them and records the new user on the device, so sign-up
 * ends in a signed-in session. Updates go through the credential feature one item at a time, then
 * through the profile feature.
 */
package com.intuit.identity.feature.signup

import android.app.Activity
import com.intuit.identity.AssetAlias
import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.IdentityTenant
import com.intuit.identity.IntuitAppGroup
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.Logger
import com.intuit.identity.SecurityCategory
import com.intuit.identity.feature.credential.CreateOrReplaceCredentialResult
import com.intuit.identity.feature.credential.CredentialFeature
import com.intuit.identity.feature.profile.ProfileFeature
import com.intuit.identity.feature.signup.http.SignUpService
import com.intuit.identity.feature.signup.http.graphql.SignUpGraphQLService
import com.intuit.identity.feature.signup.http.legacy.SignUpLegacyService
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.identity.internal.IdentityLibrary
import com.intuit.iip.common.util.extensions.deleteDataIfNewUser
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.requests.requestAccessTokenWithAuthorizationCode
import com.intuit.spc.authorization.handshake.internal.security.addUserSignInInfoAsync

internal class SignUpFeature(private val graphQLService: GraphQLService,
                             private val credentialFeature: CredentialFeature,
                             private val profileFeature: ProfileFeature,
                             private val legacyHttpClient: HttpClient,
                             private val identityClient: IdentityClient) {
    /**
     * Thrown by signUp when the account call returned an authorization code but exchanging it for
     * tokens failed, leaving the user created but not signed in.
     */
    class SignUpWithoutSignInException : IntuitIdentityException()

    /**
     * Both services are lazy, so each is built only the first time getSignUpService picks it.
     */
    private val legacySignUpService: SignUpService by lazy { SignUpLegacyService(identityClient.authorizationClient) }
    private val graphQLSignUpService: SignUpService by lazy { SignUpGraphQLService(graphQLService, identityClient.configuration.testingConfiguration) }

    /**
     * Default is routed like V1 to the legacy service; only V2 uses GraphQL.
     */
    private fun getSignUpService() =
        when (identityClient.identityServiceAPIVersion) {
            IdentityConfiguration.IdentityServiceAPIVersion.V1,
            IdentityConfiguration.IdentityServiceAPIVersion.Default -> legacySignUpService
            IdentityConfiguration.IdentityServiceAPIVersion.V2 -> graphQLSignUpService
        }

    /**
     * Attempts to create a new user credential and profile and sign in if all goes well.
     *
     * @param username
     * username
     * @param email
     * emailAddress
     * @param phoneNumber
     * phoneNumber
     * @param password
     * newPassword
     * @param countryCode
     * countryCode
     * @param postalCode
     * postalCode
     * @param appGroup
     * app group
     * @param assetAlias
     * asset alias
     * @param clientId
     * string
     * @param identityTenant
     * identity tenant
     * @return new user response
     */
    @Throws(IntuitIdentityInternalException::class, SignUpWithoutSignInException::class)
    suspend fun signUp(username: String?,
                       email: String?,
                       phoneNumber: String?,
                       password: String?,
                       countryCode: String?,
                       postalCode: String?,
                       appGroup: IntuitAppGroup,
                       assetAlias: AssetAlias,
                       clientId: String,
                       securityCategory: SecurityCategory?,
                       identityTenant: IdentityTenant?,
                       riskProfilingHeaders: Map<String,String>?): SignUpResponse {
        val signUpResponse = getSignUpService().signUp(
            username, email, phoneNumber, password, countryCode,
            postalCode, appGroup,
            assetAlias, clientId, securityCategory, identityTenant, riskProfilingHeaders
        )

        // Without an authorization code, no tokens are requested and nothing is stored locally,
        // yet the caller still gets the username and pseudonym.
        signUpResponse.authorizationCode?.let {
            try {
                getAccessTokenFromAuthorizationCode(it)
            } catch (exception: Exception) {
                Logger.getInstance().logError("Failed to get access token from authorization code. $exception")
                throw SignUpWithoutSignInException()
            }
            // Runs only after tokens are stored; the stored name and pseudonym come from the
            // service response, not from the caller's input.
            saveNewUser(username, signUpResponse.username, signUpResponse.userIdPseudonym, phoneNumber)
        }

        // A new response is built, so the authorization code is not handed back to the caller.
        return SignUpResponse(signUpResponse.username, signUpResponse.userIdPseudonym)
    }

    /**
     * Updates an existing user.
     *
     * @param newPassword
     * Optional newPassword
     * @param emailAddress
     * Optional emailAddress
     * @param phoneNumber
     * Optional phoneNumber
     * @param username
     * Optional username
     * @param countryCode
     * Optional countryCode
     * @param shouldIgnoreMatching
     * true to return success when the credential (such as password) being updated matches the existing credential
     */
    suspend fun updateUser(
        username: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        emailAddress: String? = null,
        phoneNumber: String? = null,
        newPassword: String? = null,
        countryCode: String? = null,
        shouldIgnoreMatching: Boolean = false
    ) {
        // Updates run in a fixed order: username, password, email, phone, then profile. A thrown
        // failure skips every later step, while earlier changes stay applied.
        if (username != null) {
            val userNameResult = credentialFeature.replaceUsername(username)
            userNameResult.isFailure(shouldIgnoreMatching)
        }

        if (newPassword != null) {
            val passwordResult = credentialFeature.createOrReplacePasswordCredential(newPassword)
            passwordResult.isFailure(shouldIgnoreMatching)
        }

        if (emailAddress != null) {
            val emailResult = credentialFeature.createOrReplaceEmailCredential(emailAddress)
            emailResult.isFailure(shouldIgnoreMatching)
        }

        if (phoneNumber != null) {
            val phoneResult = credentialFeature.createOrReplacePhoneCredential(phoneNumber)
            phoneResult.isFailure(shouldIgnoreMatching)
        }

        // One profile call covers all three fields; for example, setting only countryCode sends
        // null for both names.
        if (countryCode != null || firstName != null || lastName != null) {
            profileFeature.updateUserProfile(firstName, lastName, countryCode)
        }
    }

    private fun CreateOrReplaceCredentialResult.isFailure(shouldIgnoreMatching: Boolean) {
        this.takeIf { it is CreateOrReplaceCredentialResult.Failure }?.let { res ->
            val isFailure = res as CreateOrReplaceCredentialResult.Failure
            // A failure is rethrown unless shouldIgnoreMatching is true and its exception is
            // CredentialMatchesExistingException; in that one case, the result is swallowed and
            // the update goes on.
            if (!shouldIgnoreMatching || isFailure.exception !is CredentialFeature.CredentialMatchesExistingException) {
                throw isFailure.exception
            }
        }
    }

    /**
     * Exchanges the code through the legacy HTTP client and gives the whole token response to its
     * auth provider to store; errors propagate to signUp.
     */
    private suspend fun getAccessTokenFromAuthorizationCode(authorizationCode: String) {
        val tokenResponse = legacyHttpClient.requestAccessTokenWithAuthorizationCode(
            authorizationCode
        )
        legacyHttpClient.authProvider.storeAccessAndRefreshTokens(
            tokenResponse,
            false
        )
    }

    private fun saveNewUser(username: String?, newUsername: String, newUserIdPseudonym: String, phoneNumber: String?) {
        // The cast throws if the tracked activity reference is null or not an Activity.
        identityClient.authorizationClient.deleteDataIfNewUser(newUsername, newUserIdPseudonym, IdentityLibrary.activityTrackerHack.activityReference.get() as Activity)
        val secureData = identityClient.authorizationClient.secureDataInternal
        // The fourth argument is true when the caller gave no username, whether null or empty.
        secureData.addUserSignInInfoAsync(newUsername, newUserIdPseudonym, phoneNumber, username.isNullOrEmpty(), null)
    }
}
