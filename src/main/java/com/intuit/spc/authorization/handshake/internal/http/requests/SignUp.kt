/*
 * Builds and sends account sign-up requests to the accounts service, with two overloads that share
 * the same user payload. Each one authorizes with a client-credentials access token, sends any
 * offering info as JSON, and waits for the reply with captcha handling in the sign-up context. The
 * first overload returns the raw service response. The second also asks for a higher assurance
 * level when a security question is given. If the reply carries an authorization code, it then
 * exchanges the code for tokens, stores them, clears old user data and records the sign-in.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.google.gson.Gson
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.feature.signup.SignUpResponse
import com.intuit.identity.internal.IdentityLibrary
import com.intuit.iip.common.util.extensions.deleteDataIfNewUser
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.awaitWithPossibleCaptcha
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Email
import com.intuit.spc.authorization.handshake.internal.http.data.ius.OAuth2CodeRequest
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Phone
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import com.intuit.spc.authorization.handshake.internal.security.addUserSignInInfoAsync
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.Address
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeQuestionAnswer
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.User
import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext

/**
 * Returns the accounts service response unchanged, with no token exchange or local storage. Every
 * argument may be null, and null fields are left out of the user, so email and phone each become
 * null instead of an empty list.
 */
internal suspend fun HttpClient.signUp(
    emailAddress: String?,
    username: String?,
    password: String?,
    phoneNumber: String?,
    postal: String?,
    country: String?,
    offeringInfo: Map<String, String>?,
    isTestAccount: Boolean): AccountsService.SignUpResponse {

    // The address list is built when at least one of postal or country is present. For example, a
    // country with no postal code still gives one "main" address with a null postal field. A test
    // account sets the test realm and adds the fixed test attributes.
    return accountsService.signUp(
        AccountsService.SignUpRequest(
            User(
                username = username,
                password = password,
                assuranceLevel = "LOW",
                email = emailAddress?.let { Email(emailAddress, true) },
                challengeQuestionAnswers = null,
                phones = phoneNumber?.let {
                    // A supplied phone is always registered with the "RECOVERY" type.
                    listOf(Phone(it, "RECOVERY", true))
               },
                address = if (postal != null || country != null) listOf(Address(
                    postal = postal,
                    country = country,
                    addressType = "main")) else null,
                realmName = if (isTestAccount) "IAMTest" else null),
            OAuth2CodeRequest(authProvider.clientId!!, authProvider.scopes),
            if (isTestAccount) AccountsService.SignUpTestAttributes(
                "OTP", "000000", "Intuit.cto.iam.test") else null),
        HttpClient.getAuthorizationHeaderValue(authProvider.oAuthClient.getClientCredentialsAccessToken()),
        offeringInfo?.let { Gson().toJson(offeringInfo) }).awaitWithPossibleCaptcha(
        CaptchaCallingContext.SIGN_UP)
}

/**
 * Username and password are required here. The security question and its answer count only as a
 * pair: if either one is null, the request stays at "LOW" and sends no challenge answers.
 */
internal suspend fun HttpClient.signUp(
    authClient: AuthorizationClient,
    emailAddress: String?,
    username: String,
    password: String,
    securityQuestion: String?,
    securityQuestionAnswer: String?,
    phoneNumber: String?,
    postal: String?,
    country: String?,
    offeringInfo: Map<String, String>?,
    isTestAccount: Boolean): SignUpResponse {

    // A security question with its answer raises the requested assurance level
    val requestMFA = (securityQuestion != null && securityQuestionAnswer != null)

    // The client-credentials token is fetched before the request is built, so a failure here stops
    // the call before any sign-up is sent.
    val authorizationHeaderValue =
        HttpClient.getAuthorizationHeaderValue(authProvider.oAuthClient.getClientCredentialsAccessToken())

    // The `!!` on the question and answer cannot throw, because requestMFA is true only when both
    // are non-null.
    val signUpResponse = accountsService.signUp(AccountsService.SignUpRequest(
        user = User(
            username = username,
            password = password,
            assuranceLevel = if (requestMFA) "HIGH" else "LOW",
            email = emailAddress?.let { Email(it, true) },
            challengeQuestionAnswers = if(requestMFA) listOf(ChallengeQuestionAnswer(securityQuestion!!, securityQuestionAnswer!!)) else null,
            phones = phoneNumber?.let {
                listOf(Phone(it, "RECOVERY", true))
            },
            address = if (postal != null || country != null) listOf(Address(
                postal = postal,
                country = country,
                addressType = "main")) else null,
            realmName = if (isTestAccount) "IAMTest" else null),
        oAuth2CodeRequest = OAuth2CodeRequest(authProvider.clientId!!, authProvider.scopes),
        testAttributes = if (isTestAccount) AccountsService.SignUpTestAttributes(
            "OTP", "000000", "Intuit.cto.iam.test") else null),
        authorizationHeaderValue,
        offeringInfo?.let { Gson().toJson(it) }
        ).awaitWithPossibleCaptcha(
        CaptchaCallingContext.SIGN_UP)

    // The username is taken from the service reply rather than the argument.
    val userName = signUpResponse.user.username

    // Token handling runs only when the reply includes an authorization code. Without a code, the
    // sign-up still returns, but no tokens are stored.
    signUpResponse.oAuth2CodeResponse.authorizationCode?.also { authorizationCode ->
        val accessTokenResponse = requestAccessTokenWithAuthorizationCode(authorizationCode)

        // The tokens must be stored before the user data cleanup and sign-in record that follow.
        authProvider.storeAccessAndRefreshTokens(accessTokenResponse, false)
        // The current activity reference is passed to the cleanup, which is keyed on the returned
        // username and user ID pseudonym.
        authClient.deleteDataIfNewUser(userName, signUpResponse.oAuth2CodeResponse.userIdPseudonym,
            IdentityLibrary.activityTrackerHack.activityReference.get())
        // The phone number passed here is the one from the caller's arguments, not from the reply.
        authClient.secureDataInternal.addUserSignInInfoAsync(userName,
            signUpResponse.oAuth2CodeResponse.userIdPseudonym, phoneNumber, username == null, null)
    }

    // Throws NullPointerException if the reply lacks a username or user ID pseudonym.
    return SignUpResponse(userName!!, signUpResponse.oAuth2CodeResponse.userIdPseudonym!!)
}
