/*
 * Verifies a password typed for a sign-in challenge and reports the outcome through observable
 * fields. verifyPassword rejects blank input itself; otherwise it disables interaction and passes
 * the network call to the base class's apiCall, along with success and failure metric names. The
 * request depends on the client's API version: V1 and Default send a password challenge token,
 * while V2 continues authentication and returns an AuthResult. Server errors meaning a wrong
 * password become a field error, and interaction is enabled again.
 */
package com.intuit.spc.authorization.ui.challenge.verifypassword

import androidx.lifecycle.MutableLiveData

import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration.IdentityServiceAPIVersion
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.iip.common.LiveEvent
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.http.requests.verifySignInChallengeCode
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.MfaOption
import com.intuit.spc.authorization.ui.challenge.BaseChallengeViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VerifyPasswordChallengeViewModel internal constructor(
    private val identityClient: IdentityClient,
    private val useClientCredentials: Boolean,
    metricsContext: MetricsContext
) : BaseChallengeViewModel(
    metricsContext
) {
    /**
     * For V1 and Default this emits null, since only the V2 branch assigns authResult.
     */
    val passwordCallCompleted = LiveEvent<AuthResult?>()
    /**
     * Holds a string resource id for the password field error, or null once the error is cleared.
     */
    val passwordFieldError = MutableLiveData<Int?>()

    fun verifyPassword(password: String, optionId: String?) {
        // Blank means empty or whitespace-only, so "   " sets the error without disabling
        // interaction or making a call.
        if(password.isBlank()) {
            passwordFieldError.value = R.string.intuit_identity_invalid_password
            return
        }
        else {
            // In this class, only the invalid-password branch of handleVerifyPasswordError turns
            // interaction back on.
            isInteractionEnabled.value = false
            passwordFieldError.value = null
        }

        apiCall(
            metricsSuccessEventName = MetricsEventName.MFA_SIGN_IN_SUCCESS,
            metricsFailureEventName = MetricsEventName.MFA_SIGN_IN_FAILURE,
            action = { callVerifyPasswordApi(password, optionId) },
            handleError = ::handleVerifyPasswordError
        )
    }

    private suspend fun callVerifyPasswordApi(password: String, optionId: String?) {
        var authResult: AuthResult? = null
        when(identityClient.identityServiceAPIVersion) {
            IdentityServiceAPIVersion.V1,
            IdentityServiceAPIVersion.Default,
            -> {
                val httpClient = identityClient.authorizationClient.httpClientInternal
                val challengeToken = ChallengeToken(MfaOption.PASSWORD, password)
                httpClient.verifySignInChallengeCode(challengeToken, useClientCredentials)
            }
            IdentityServiceAPIVersion.V2 -> {
                authResult = identityClient.continueAuthenticationWithPassword(password, optionId = optionId, useClientCredentials = useClientCredentials)
            }
        }

        // Moves to the main dispatcher before assigning the value, because the suspend call may
        // finish on another thread.
        withContext(Dispatchers.Main) {
            passwordCallCompleted.value = authResult
        }
    }

    private fun handleVerifyPasswordError(throwable: Throwable): Boolean {
        val isInvalidPasswordException = if (throwable is IdentityServerException) {
            // Only these two server error types count as a wrong password; every other throwable
            // gives false.
            throwable.identityServerErrorType == IdentityServerException.IdentityServerErrorType.INVALID_CREDENTIALS ||
                    throwable.identityServerErrorType == IdentityServerException.IdentityServerErrorType.INVALID_PASSWORD
        }
        else
            false

        if (isInvalidPasswordException) {
            passwordFieldError.value = R.string.intuit_identity_invalid_password
            isInteractionEnabled.value = true
        }

        // Tells apiCall whether the error was handled here as a wrong password.
        return isInvalidPasswordException
    }
}
