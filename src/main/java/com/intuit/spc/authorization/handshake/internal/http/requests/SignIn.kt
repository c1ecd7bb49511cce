/*
 * Signs a user in with username and password against the access service, as extension functions on
 * HttpClient. signInAsync launches a networking coroutine, calls signIn, and reports start, result
 * or failure to the optional handler on the main dispatcher. signIn authenticates the request with
 * a client-credentials token and sends the credentials with optional offering info, with a
 * response hook for captcha handling. On success it exchanges the returned authorization code for
 * tokens, saves them, and returns either a completed result or the challenges to answer. The two
 * saveUserInfo overloads run the same three steps, one from a token response and one from an
 * OAuth2 session.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import android.app.Activity

import com.google.gson.Gson
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOAuth2Session
import com.intuit.identity.internal.IdentityLibrary
import com.intuit.identity.internal.signinup.signin.model.AuthenticationResult
import com.intuit.identity.listeners.SignInViaAccessCompletionHandler
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.iip.common.util.extensions.deleteDataIfNewUser
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.awaitWithPossibleCaptcha
import com.intuit.spc.authorization.handshake.internal.http.data.ius.OAuth2CodeRequest
import com.intuit.spc.authorization.handshake.internal.http.data.ius.OAuth2Error
import com.intuit.spc.authorization.handshake.internal.http.exceptions.IUSServiceException
import com.intuit.spc.authorization.handshake.internal.http.services.AccessService
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService
import com.intuit.spc.authorization.handshake.internal.security.addUserSignInInfoAsync
import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Asynchronously signs in a user with their username and password.
 *
 * @param authClient Authorization client associated with current user.
 * @param username Username of user signing in.
 * @param password Password of user signing in.
 * @param signInCompletionHandler Called when sign in either completes or challenges are available.
 *
 * @return The [Job] for this coroutine.
 */
internal fun HttpClient.signInAsync(
    authClient: AuthorizationClient,
    username: String,
    password: String,
    signInCompletionHandler: SignInViaAccessCompletionHandler?
): Job = HttpClient.launchNetworking {
    // Any Exception from signIn reaches signInFailed, including the rethrown IUSServiceException
    // and a NullPointerException from a missing clientId. When that happens, neither result
    // callback runs.
    try {
        // Only the handler callbacks switch to Main so listeners can touch UI; the network work
        // stays on the context chosen by launchNetworking.
        withContext(Dispatchers.Main) {
            signInCompletionHandler?.signInStarted()
        }

        val authenticationResult = signIn(authClient, username, password)

        withContext(Dispatchers.Main) {
            // Completed goes to signInCompleted and ChallengesAvailable goes to
            // signInChallengeRequired. A null handler makes every callback a no-op, but the
            // sign-in still runs.
            when (authenticationResult) {
                is AuthenticationResult.Completed -> {
                    signInCompletionHandler?.signInCompleted(authenticationResult)
                }
                is AuthenticationResult.ChallengesAvailable -> {
                    signInCompletionHandler?.signInChallengeRequired(authenticationResult)
                }
            }
        }
    } catch (exception: Exception) {
        withContext(Dispatchers.Main) {
            signInCompletionHandler?.signInFailed(exception)
        }
    }
}

/**
 * Signs in a user with their username and password.
 *
 * @param authClient Authorization client associated with current user.
 * @param username Username of user signing in.
 * @param password Password of user signing in.
 *
 * @return Authentication result based on several possible pathways.
 */
@Suppress("BlockingMethodInNonBlockingContext", "TooGenericExceptionCaught")
internal suspend fun HttpClient.signIn(
    authClient: AuthorizationClient,
    username: String,
    password: String
): AuthenticationResult {
    // Both are declared outside the try because the captcha lambda below sets
    // isConfidenceEvalRequired while the response is awaited. The flag is read only after the
    // response arrives.
    var isConfidenceEvalRequired = false
    val challengeOptions = mutableListOf<ChallengeOption>()

    return try {
        // The Authorization header carries the partner client's client-credentials token, not a
        // user token, because no user is signed in yet.
        val oAuth2PartnerClient = authProvider.oAuthClient
        val authorizationHeaderValue = HttpClient.getAuthorizationHeaderValue(
            oAuth2PartnerClient.getClientCredentialsAccessToken()
        )

        // The offering info is serialized with Gson when present; without it the header value is
        // null.
        val authorizationContextJson = with(authClient.offeringInfo) {
            if (this != null) {
                Gson().toJson(this)
            } else {
                null
            }
        }

        // clientId!! throws when no client id is configured. That exception is not an
        // IUSServiceException, so it bypasses the error mapping below.
        val response = accessService.signIn(
            request = AccessService.SignInRequest(
                username = username,
                password = password,
                namespaceId = authClient.namespaceId,
                oAuth2CodeRequest = OAuth2CodeRequest(
                    clientId = authProvider.clientId!!,
                    scopes = (authProvider.scopes)
                )
            ),
            authorizationHeader = authorizationHeaderValue,
            offeringInfoHeader = authorizationContextJson
        ).awaitWithPossibleCaptcha(CaptchaCallingContext.SIGN_IN) { responseBody, headers ->
            val confidenceEvalRequiredHeaderValue = headers.get("intuit_requires_evaluation")

            // The check ignores case, so "TRUE" or "True" set the flag. A missing header gives
            // null, which never equals "true".
            if (confidenceEvalRequiredHeaderValue.equals(
                    other = true.toString(),
                    ignoreCase = true
                )
            ) {
                isConfidenceEvalRequired = true
            }

            // The lambda's Boolean result reports whether the body lists a CAPTCHA challenge; a
            // null list counts as none.
            responseBody.challenges?.any { challenge ->
                challenge.type == AuthChallenge.CAPTCHA
            } ?: false
        }

        // These defaults survive when the code response is missing or not SUCCESS. No challenges
        // are added then, so the result is Completed with passwordResetRequired false and a null
        // authorizationCode.
        var passwordResetRequired = false
        var authorizationCode: String? = null
        var accessAndRefreshTokenResponse: AuthorizationService.AccessAndRefreshTokenResponse?

        if (response.oAuth2CodeResponse?.error == OAuth2Error.SUCCESS) {
            passwordResetRequired = response.passwordResetRequired
            authorizationCode = response.oAuth2CodeResponse.authorizationCode

            // Tokens are fetched and saved only when a code came back. A SUCCESS without a code
            // still yields a result, but with a null code and nothing stored.
            if (authorizationCode != null) {
                accessAndRefreshTokenResponse = requestAccessTokenWithAuthorizationCode(
                    authorizationCode
                )

                saveUserInfo(
                    authClient = authClient,
                    username = username,
                    userIdPseudonym = response.oAuth2CodeResponse.userIdPseudonym,
                    accessAndRefreshTokenResponse = accessAndRefreshTokenResponse
                )
            }

            // The evaluation header takes precedence over server challenges. With the header
            // "true" and action "CHALLENGE" listing two challenges, the list holds only one
            // primary POST_AUTH_CHALLENGES option.
            if (isConfidenceEvalRequired) {
                challengeOptions.add(
                    ChallengeOption(
                        type = AuthChallenge.POST_AUTH_CHALLENGES,
                        primary = true
                    )
                )
            } else if (response.action.equals(other = "CHALLENGE", ignoreCase = true)) {
                // The action is compared without regard to case. A null challenge list adds
                // nothing, so the result falls through to Completed.
                response.challenges?.let { challenges ->
                    challengeOptions.addAll(challenges)
                }
            }
        }

        // Any collected option yields ChallengesAvailable, even though tokens may already have
        // been stored above. The authorization code travels with it for the follow-up steps.
        if (challengeOptions.isNotEmpty()) {
            AuthenticationResult.ChallengesAvailable(
                challengeOptions = challengeOptions,
                scopes = authProvider.scopes.orEmpty(),
                authorizationCode = authorizationCode
            )
        } else {
            // A null scope list on the provider becomes an empty list, in this branch and in the
            // challenge branch.
            AuthenticationResult.Completed(
                updatePasswordRequired = passwordResetRequired,
                userIDPseudonym = response.oAuth2CodeResponse?.userIdPseudonym,
                scopes = authProvider.scopes.orEmpty(),
                authorizationCode = authorizationCode
            )
        }
    } catch (iusServiceException: IUSServiceException) {
        // Four known error types get localized strings from resources. Every other type keeps the
        // server's message, which may be null.
        val message = when (iusServiceException.errorType) {
            IdentityServerException.IdentityServerErrorType.INVALID_USERNAME -> context.getString(
                R.string.intuit_identity_invalid_username
            )
            IdentityServerException.IdentityServerErrorType.INVALID_PASSWORD -> context.getString(
                R.string.intuit_identity_invalid_password
            )
            IdentityServerException.IdentityServerErrorType.ACCESS_DENIED -> context.getString(
                R.string.intuit_identity_access_denied
            )
            IdentityServerException.IdentityServerErrorType.INVALID_CREDENTIALS -> context.getString(
                R.string.intuit_identity_user_id_password_incorrect
            )
            else -> iusServiceException.message // Default to server message.
        }

        iusServiceException.rethrowWithMessage(message)
    }
}

/**
 * Saves user sign-in info.
 *
 * @param authClient Authorization client associated with current user.
 * @param username Username of user signing in.
 * @param userIdPseudonym Pseudonym of user signing in.
 * @param accessAndRefreshTokenResponse OAuth 2.0 response containing tokens.
 */
internal fun HttpClient.saveUserInfo(
    authClient: AuthorizationClient,
    username: String,
    userIdPseudonym: String?,
    accessAndRefreshTokenResponse: AuthorizationService.AccessAndRefreshTokenResponse
) {
    // Tokens are stored first, with isAccessTokenRestricted false, before the user-change check
    // and the sign-in record.
    authProvider.storeAccessAndRefreshTokens(
        response = accessAndRefreshTokenResponse,
        isAccessTokenRestricted = false
    )

    // The tracked activity may be absent; the nullable cast passes null instead of failing.
    authClient.deleteDataIfNewUser(
        newUsername = username,
        newUserIdPseudonym = userIdPseudonym,
        activity = IdentityLibrary.activityTrackerHack.activityReference.get() as Activity?
    )

    // The three trailing positional arguments are passed as null; only the username and pseudonym
    // are supplied.
    authClient.secureDataInternal.addUserSignInInfoAsync(
        newUsername = username,
        newUserIdPseudonym = userIdPseudonym,
        null,
        null,
        null
    )
}

/**
 * Saves user sign-in info.
 *
 * @param authClient Authorization client associated with current user.
 * @param username Username of user signing in.
 * @param userIdPseudonym Pseudonym of user signing in.
 * @param oauth2Session OAuth 2.0 session containing tokens.
 */
internal fun HttpClient.saveUserInfo(
    authClient: AuthorizationClient,
    username: String,
    userIdPseudonym: String?,
    oauth2Session: SignInOAuth2Session
) {
    // This mirrors the other overload except that tokens come from an OAuth2 session and are
    // stored through authClient rather than authProvider.
    authClient.storeAccessAndRefreshTokensInternal(oauth2Session, false)

    authClient.deleteDataIfNewUser(
        newUsername = username,
        newUserIdPseudonym = userIdPseudonym,
        activity = IdentityLibrary.activityTrackerHack.activityReference.get() as Activity?
    )

    authClient.secureDataInternal.addUserSignInInfoAsync(
        newUsername = username,
        newUserIdPseudonym = userIdPseudonym,
        null,
        null,
        null
    )
}
