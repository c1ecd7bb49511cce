/*
 * Drives a password change for a challenge screen: the screen stores the new password in
 * enteredPassword, then calls updatePasswordAsync, which runs the request on a coroutine and
 * delivers the outcome through onUpdatePasswordComplete. Sign-in and collect flows replace the
 * password credential directly, while every other flow sends the current password as a challenge
 * token along with the configured redirect URI.
 */
package com.intuit.spc.authorization.ui.challenge.updatepassword

import com.intuit.identity.IdentityClient
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.feature.credential.CreateOrReplaceCredentialResult
import com.intuit.iip.common.LiveEvent
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.MfaOption
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel
import com.intuit.spc.authorization.ui.async.launchForAsyncResult
import kotlinx.coroutines.Job

internal class UpdatePasswordChallengeModel(private val identityClient: IdentityClient) : CoroutineScopeViewModel() {

    val onUpdatePasswordComplete = LiveEvent<AsyncResult<Unit>>()
    var isPasswordValid: Boolean = false
    /**
     * Read when the launched block runs, not when updatePasswordAsync is called; a null value is
     * sent as an empty string.
     */
    var enteredPassword: String? = null

    fun updatePasswordAsync(
        updatePasswordFlow: UpdatePasswordFlow,
        isTokenRestricted: Boolean,
        currentPassword: String?
    ): Job = launchForAsyncResult(onUpdatePasswordComplete) {
        val credentialFeature = identityClient.credentialFeature
        // Sign-in and collect flows set the credential directly; other flows send the current password as a challenge token
        val result = when (updatePasswordFlow) {
            UpdatePasswordFlow.IDF_SIGN_IN,
            UpdatePasswordFlow.COLLECT -> {
                credentialFeature.createOrReplacePasswordCredential(enteredPassword ?: "")
            }
            else -> {
                // The existing password becomes a PASSWORD-type challenge token, and
                // currentPassword may be null here.
                credentialFeature.updatePassword(
                    password = enteredPassword ?: "",
                    flow = updatePasswordFlow,
                    challengeToken = ChallengeToken(MfaOption.PASSWORD, currentPassword),
                    redirectUri = identityClient.authorizationClient.configurationUtilInternal.redirectUrl,
                    isAccessTokenRestricted = isTokenRestricted
                )
            }
        }
        // A Failure result is rethrown as IntuitIdentityException so the launched block ends in an
        // error instead of completing normally with Unit.
        if (result is CreateOrReplaceCredentialResult.Failure) {
            throw IntuitIdentityException(message = result.exception.message)
        }
    }
}
