/*
 * Turns GraphQL sign-in responses into this module's authentication outcomes and saves tokens,
 * user info and realm ids along the way. Each public method hands its input to a lazily built
 * GraphQLSIOService, then switches on the result variant. Denied, locked and unknown-user variants
 * become thrown exceptions. "Something else required" variants become challenge options, and
 * "nothing else required" variants save the session and report success. Password sign-in goes
 * through handleResponse, identifier sign-in saves nothing, and verifier-token evaluation rethrows
 * every exception wrapped in VerifySignInChallengeCodeException.
 */
package com.intuit.identity.feature.sio.http.graphql

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.IntuitIdentityGraphQLException
import com.intuit.identity.feature.sio.exception.AccessDeniedException
import com.intuit.identity.feature.sio.exception.DigitalIdentityLockedException
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.feature.sio.http.SIOService
import com.intuit.identity.feature.sio.http.SignInService
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithIdentifiersRequest.SignInWithIdentifiersInput
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithIdentifiersRequest.SignInWithIdentifiersResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithPasswordRequest.SignInWithPasswordInput
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithPasswordRequest.SignInWithPasswordResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest.SignInWithVerifierTokenInput
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest.SignInWithVerifierTokenResult
import com.intuit.identity.feature.sio.http.graphql.models.common.mapSignInOptionsToChallengeOptions
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.identity.internal.signinup.signin.model.AuthenticationResult
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException.IdentityServerErrorType
import com.intuit.spc.authorization.handshake.internal.http.data.UserIdentifierInfo
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Policy
import com.intuit.spc.authorization.handshake.internal.http.requests.VerifySignInChallengeCodeException
import com.intuit.spc.authorization.handshake.internal.http.requests.saveUserInfo
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService.AccessAndRefreshTokenResponse
import com.intuit.spc.authorization.handshake.internal.security.saveRealmIds

/**
 * Writes its results through authClient's httpClientInternal and secureDataInternal. clientId may
 * be null and is passed unchanged to the GraphQL service.
 */
internal class GraphQLSignInService(
    private val authClient: AuthorizationClient,
    private val graphQLService: GraphQLService,
    private val clientId: String?
) : SignInService {
    /**
     * Built on the first call to any sign-in method and then reused for the life of this instance.
     */
    private val sioService : SIOService by lazy{
        GraphQLSIOService(graphQLService, clientId)
    }
    override suspend fun signInWithPassword(
        input: SignInWithPasswordInput,
        useClientCredentials: Boolean,
        isFlowStart: Boolean
    ): AuthenticationResult {
        // The username is passed on so that handleResponse can choose between the password-only
        // and the username-and-password error messages.
        val signInPasswordResponse = sioService.signInWithPassword(input, useClientCredentials, isFlowStart)
        return handleResponse(signInPasswordResponse, input.username)
    }

    /**
     * Only input is sent to the service. Every branch below either throws or returns, so no path
     * falls out of the when.
     */
    override suspend fun signInWithIdentifiers(
        input: SignInWithIdentifiersInput,
        targetAal: Int?,
        policies: List<Policy>?,
        redirectUrl: String?,
        forceRestrictedModeWhenChallengePresent: Boolean,
        accessToken: String?
    ): AuthResult {
        val signInWithIdentifierResult = sioService.signInWithIdentifiers(input)

        when(signInWithIdentifierResult){
            is SignInWithIdentifiersResult.SignInWithIdentifiersAccessDenied -> {
                // The server's denial code travels with the exception, together with the Android
                // context it needs.
                throw AccessDeniedException(
                    authClient.httpClientInternal.context,
                    signInWithIdentifierResult.code,
                )
            }
            is SignInWithIdentifiersResult.SignInWithIdentifiersNoOptionsFound -> {
                // An identifier that yields no sign-in options is reported as an unknown user.
                throw IntuitIdentityGraphQLException(IdentityServerErrorType.USER_NOT_FOUND)
            }
            is SignInWithIdentifiersResult.SignInWithIdentifiersRemediationRequired -> {
                // The server error code is embedded in the message, giving for example
                // "RemediationRequired: <errorCode>".
                throw IntuitIdentityException(message = "RemediationRequired: ${signInWithIdentifierResult.errorCode}")
            }
            is SignInWithIdentifiersResult.SignInWithIdentifiersSomethingElseRequired -> {
                // Unlike the verifier-token path, this branch saves no tokens or realm ids before
                // returning the challenge.
                return AuthResult.ChallengeRequired(
                    mapSignInOptionsToChallengeOptions(
                        signInWithIdentifierResult.options,
                        signInWithIdentifierResult.automaticOptionSelection
                    )
                )
            }
        }
    }

    /**
     * Exchanges a verifier token for either a finished sign-in or a further challenge. Failures of
     * any kind reach the caller as VerifySignInChallengeCodeException.
     */
    override suspend fun evaluateAuth(
        input: SignInWithVerifierTokenInput,
        useClientCredentials: Boolean,
        targetAal: Int?,
        policies: List<Policy>?,
        redirectUrl: String?,
        forceRestrictedModeWhenChallengePresent: Boolean,
        accessToken: String?
    ): AuthResult {
        // The try also encloses the throws in the branches below. AccessDeniedException and
        // DigitalIdentityLockedException therefore surface only as the cause of the wrapping
        // exception.
        try {
            val signInWithIdentifiersResult = sioService.signInWithVerifierToken(input, useClientCredentials)

            when (signInWithIdentifiersResult) {
                is SignInWithVerifierTokenResult.SignInWithVerifierTokenDigitalIdentityLocked -> {
                    // lockedUntil from the server is passed through so the caller can tell how
                    // long the lock lasts.
                    throw DigitalIdentityLockedException(
                        signInWithIdentifiersResult.lockedUntil,
                        authClient.httpClientInternal.context,
                    )
                }

                is SignInWithVerifierTokenResult.SignInWithVerifierTokenNothingElseRequired -> {
                    // Steps in order: save user info from the session object itself, then the
                    // machine-generated-username flag, then the realm ids of the session's
                    // principal accounts.
                    val oAuth2Session = signInWithIdentifiersResult.oauth2Session
                    // store tokens
                    authClient.httpClientInternal.saveUserInfo(authClient,
                        oAuth2Session.digitalIdentity.username,
                        oAuth2Session.digitalIdentity.pseudonymId,
                        oAuth2Session
                    )
                    // Saved separately from the user info, so the flag reflects this session even
                    // when the username itself is unchanged.
                    authClient.httpClientInternal.authProvider.storeUsernameAutogenerated(
                        oAuth2Session.digitalIdentity.usernameMachineGenerated
                    )
                    // Realm ids are saved last, after the tokens and user info are stored.
                    authClient.secureDataInternal.saveRealmIds(oAuth2Session.principalAccounts)

                    // The caller receives username, pseudonymId and the machine-generated flag,
                    // the same values that were just saved.
                    return AuthResult.Passed(
                        UserIdentifierInfo(
                            oAuth2Session.digitalIdentity.username,
                            oAuth2Session.digitalIdentity.pseudonymId,
                            oAuth2Session.digitalIdentity.usernameMachineGenerated
                        )
                    )
                }

                is SignInWithVerifierTokenResult.SignInWithVerifierTokenSomethingElseRequired -> {
                    // store the intermediate session's tokens and realm ids
                    signInWithIdentifiersResult.intermediateOAuth2Session?.let {
                        // Maps the intermediate session into the token response type. tokenType is
                        // fixed to "bearer", and the Int second counts are widened to Long. When
                        // there is no refresh token, both refresh fields become null. The two
                        // trailing positional arguments are always null.
                        val newTokens = AccessAndRefreshTokenResponse(
                            accessToken = it.accessToken.token,
                            tokenType = "bearer",
                            expiresIn = it.accessToken.expiresInSeconds.toLong(),
                            refreshToken = it.refreshToken?.token,
                            refreshTokenExpiresIn = it.refreshToken?.expiresInSeconds?.toLong(),
                            null,
                            null
                        )

                        // These tokens come from a session that still has a challenge pending, so
                        // they are stored flagged as restricted.
                        authClient.httpClientInternal.authProvider.storeAccessAndRefreshTokens(
                            newTokens,
                            isAccessTokenRestricted = true
                        )
                        // If intermediateOAuth2Session is null, nothing at all is stored, but the
                        // challenge options below are still returned.
                        authClient.secureDataInternal.saveRealmIds(it.principalAccounts)
                    }

                    // The automatic option selection is passed along so the mapper can mark which
                    // challenge to start without user input.
                    return AuthResult.ChallengeRequired(
                        mapSignInOptionsToChallengeOptions(
                            signInWithIdentifiersResult.options,
                            signInWithIdentifiersResult.automaticOptionSelection
                        )
                    )
                }

                is SignInWithVerifierTokenResult.SignInWithVerifierTokenAccessDenied -> {
                    // Thrown here, but caught by the surrounding try and rewrapped.
                    throw AccessDeniedException(
                        authClient.httpClientInternal.context,
                        signInWithIdentifiersResult.code
                    )
                }
            }
        } catch (e: Exception) {
            // Keeps the original message and exception as the cause and passes true as the second
            // argument for every failure on this path.
            throw VerifySignInChallengeCodeException(e.message, true, e)
        }
    }

    /**
     * Shared by password sign-in to map each result variant to a thrown exception or an
     * AuthenticationResult. A null signInRequestUsername, the default, selects the password-only
     * wording for a wrong credential.
     */
    private fun handleResponse(
        signInResponse: SignInWithPasswordResult,
        signInRequestUsername: String? = null
    ): AuthenticationResult {
        when (signInResponse) {
            is SignInWithPasswordResult.SignInWithPasswordAccessDenied -> {
                // Unlike evaluateAuth, exceptions from this method reach the caller unwrapped.
                throw AccessDeniedException(authClient.httpClientInternal.context, signInResponse.code)
            }
            is SignInWithPasswordResult.SignInWithPasswordDigitalIdentityLocked -> {
                throw DigitalIdentityLockedException(
                    signInResponse.lockedUntil,
                    authClient.httpClientInternal.context
                )
            }
            is SignInWithPasswordResult.SignInIncorrectUsernameOrPassword -> {
                // With username null the message is intuit_identity_password_incorrect; otherwise
                // it is intuit_identity_user_id_password_incorrect. Both strings are read from the
                // Android resources.
                throw IntuitIdentityException(
                    message = if (signInRequestUsername == null) {
                        authClient.httpClientInternal.context.getString(R.string.intuit_identity_password_incorrect)
                    } else {
                        authClient.httpClientInternal.context.getString(R.string.intuit_identity_user_id_password_incorrect)
                    }
                )
            }
            is SignInWithPasswordResult.SignInWithPasswordExpiredOption -> {
                // An expired option gets only the generic authentication-failed text, with no
                // server detail.
                throw IntuitIdentityException(
                    message = authClient.httpClientInternal.context.getString(R.string.intuit_identity_authentication_failed)
                )
            }
            is SignInWithPasswordResult.SignInWithPasswordSomethingElseRequired -> {
                // The partial session's tokens and realm ids are saved before the challenge
                // options are returned.
                authClient.storeAccessAndRefreshTokensInternal(signInResponse.oauth2Session, true)
                authClient.secureDataInternal.saveRealmIds(signInResponse.oauth2Session.principalAccounts)

                // Scopes come from authClient, not from the response. The third argument is always
                // null here.
                return AuthenticationResult.ChallengesAvailable(
                    mapSignInOptionsToChallengeOptions(
                        signInResponse.options,
                        signInResponse.automaticOptionSelection
                    ),
                    authClient.scopes,
                    null
                )
            }
            is SignInWithPasswordResult.SignInWithPasswordNothingElseRequired -> {
                // Read once because both values are needed for saveUserInfo and for the Completed
                // result.
                val pseudonymId = signInResponse.oauth2Session.digitalIdentity.pseudonymId
                val username = signInResponse.oauth2Session.digitalIdentity.username

                // Built the same way as the intermediate tokens in evaluateAuth: fixed "bearer"
                // type, seconds widened to Long, and null refresh fields when the refresh token is
                // absent.
                val newTokens = AccessAndRefreshTokenResponse(
                    accessToken = signInResponse.oauth2Session.accessToken.token,
                    tokenType = "bearer",
                    expiresIn = signInResponse.oauth2Session.accessToken.expiresInSeconds.toLong(),
                    refreshToken = signInResponse.oauth2Session.refreshToken?.token,
                    refreshTokenExpiresIn = signInResponse.oauth2Session.refreshToken?.expiresInSeconds?.toLong(),
                    null,
                    null
                )

                // Unlike evaluateAuth, user info here is saved from the built token response
                // rather than from the session object.
                authClient.httpClientInternal.saveUserInfo(authClient, username, pseudonymId, newTokens)
                authClient.httpClientInternal.authProvider.storeUsernameAutogenerated(
                    signInResponse.oauth2Session.digitalIdentity.usernameMachineGenerated
                )
                // Realm ids are saved last, after tokens and the username flag, mirroring the
                // order in evaluateAuth.
                authClient.secureDataInternal.saveRealmIds(signInResponse.oauth2Session.principalAccounts)
                // The first argument is always false on this path, and pseudonymId is returned
                // alongside the client's scopes.
                return AuthenticationResult.Completed(false, pseudonymId, authClient.scopes, null)
            }
            else -> {
                // Any variant not listed above ends the sign-in with the plain message "UNKNOWN".
                throw IntuitIdentityException(message = "UNKNOWN")
            }
        }
    }
}
